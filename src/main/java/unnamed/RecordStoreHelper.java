package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

/**
 * Record store helper.
 */
public final class RecordStoreHelper {

    /** Name of the record store. */
    private String storeName;

    /** True if the store is private to this MIDlet suite. */
    private boolean privateStore;

    /** True if other MIDlet suites may write to the store. */
    private boolean writable;

    /** True if the store belongs to another MIDlet suite. */
    private boolean otherSuite;

    /** Vendor name of the suite owning the store. */
    private String vendorName;

    /** Suite name of the suite owning the store. */
    private String suiteName;

    /** The text encoding. */
    private String encoding;

    /**
     * Constructor. Uses a store private to this suite.
     */
    public RecordStoreHelper(String storeName) {
        this.storeName = storeName;
        // Private store: mode 0 without write permission for others.
        this.privateStore = true;
        this.writable = false;
        this.otherSuite = false;
        this.encoding = "UTF-8";
    }

    /**
     * Constructor. Uses a shared store that other suites may write.
     */
    public RecordStoreHelper(String storeName, byte flags) {
        this.storeName = storeName;
        // The flags argument is ignored; this always opens a shared, writable store.
        this.privateStore = false;
        this.writable = true;
        this.otherSuite = false;
        this.encoding = "UTF-8";
    }

    /**
     * Constructor. Refers to a store owned by another suite.
     */
    public RecordStoreHelper(String storeName, String vendorName, String suiteName) {
        this.storeName = storeName;
        this.vendorName = vendorName;
        this.suiteName = suiteName;
        // Opening by vendor and suite name never creates the store, so reads and writes fail if it
        // is missing.
        this.otherSuite = true;
        this.encoding = "UTF-8";
    }

    /**
     * Set the text encoding to use.
     */
    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    /**
     * Safely close the record store.
     */
    private static void closeStore(RecordStore store) {
        if (store != null) {
            try {
                // Close failures are only logged so callers never see them.
                store.closeRecordStore();
            } catch (RecordStoreException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Write a string to a record.
     */
    public void writeString(String text, int index) {
        try {
            byte[] data;
            if (encoding != null) {
                // Without an encoding the platform default charset is used.
                data = text.getBytes(encoding);
            } else {
                data = text.getBytes();
            }

            writeRecord(data, index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Write a record to the store.
     */
    public void writeRecord(byte[] data, int index) {
        // The store is opened and closed on every call, so each write commits on its own.
        RecordStore store = null;
        try {
            if (otherSuite) {
                store = RecordStore.openRecordStore(storeName,
                    vendorName, suiteName);
            } else {
                store = RecordStore.openRecordStore(storeName,
                    true, privateStore ? RecordStore.AUTHMODE_PRIVATE : RecordStore.AUTHMODE_ANY, writable);
            }

            // Get the number of records in the store
            int recordCount = store.getNumRecords();
            // index may equal recordCount, which appends one record; larger gaps are refused.
            if (index < 0 || index > recordCount) {
                throw new IndexOutOfBoundsException("bad index");
            }

            // Gain access to the record
            if (index + 1 > recordCount) {
                // Add record to the store
                store.addRecord(data, 0, data.length);
            } else {
                // Write to the store
                store.setRecord(index + 1, data, 0, data.length);
            }
        } catch (RecordStoreException e) {
            // All failures are only logged; the caller gets no signal that the write failed.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeStore(store);
        }
    }

    /**
     * Write a number to a record.
     * @param num the number to write
     */
    public void writeInt(int num) {
        // Integers always live at index 7, so records 1..7 must already exist for this write to
        // land.
        writeString("" + num, 7);
    }

    /**
     * Read a record.
     * @param index the index of the record to read
     */
    public byte[] readRecord(int index) {
        byte[] result = null;
        RecordStore store = null;
        try {
            if (otherSuite) {
                store = RecordStore.openRecordStore(storeName,
                    vendorName, suiteName);
            } else {
                store = RecordStore.openRecordStore(storeName,
                    true, privateStore ? RecordStore.AUTHMODE_PRIVATE : RecordStore.AUTHMODE_ANY, writable);
            }
            int recordCount = store.getNumRecords();

            // An empty store yields null instead of an error, which isEmpty relies on.
            if (recordCount == 0) {
                return null;
            }

            // Index 0 is always let through when the store holds any record.
            if (index < 0 || (index > 0 && index >= recordCount)) {
                throw new IndexOutOfBoundsException("bad index");
            }

            // Read the record
            result = store.getRecord(index + 1);
        } catch (RecordStoreException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeStore(store);
        }
        return result;
    }

    /**
     * Get the string contents of a record.
     */
    public String readString(int index) {
        String str = null;

        byte[] data = readRecord(index);
        if (data != null) {
            try {
                if (encoding != null) {
                    str = new String(data, encoding);
                } else {
                    str = new String(data);
                }
            } catch (Exception e) {
                e.printStackTrace();

                // Try in default format
                try {
                    str = new String(data);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        return str;
    }

    /**
     * Get the integer contents of a record.
     */
    public int readInt() {
        String str = readString(7);
        if (str == null) {
            // A missing or unparsable record reads as 0.
            return 0;
        } else {
            try {
                return Integer.parseInt(str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Delete the entire record store.
     */
    public void deleteStore() {
        try {
            // A missing store is only logged.
            RecordStore.deleteRecordStore(storeName);
        } catch (RecordStoreNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Test if the store is empty.
     */
    public boolean isEmpty() {
        // Any failure to read also counts as empty, since readRecord returns null then.
        return readRecord(0) == null;
    }

    /**
     * Test if this record store exists.
     */
    public boolean exists() {
        RecordStore store = null;
        try {
            if (otherSuite) {
                store = RecordStore.openRecordStore(storeName,
                    vendorName, suiteName);
            } else {
                // Opened without create set, so a missing store is not made here.
                store = RecordStore.openRecordStore(storeName,
                    false, privateStore ? RecordStore.AUTHMODE_PRIVATE : RecordStore.AUTHMODE_ANY, writable);
            }
            return true;
        } catch (RecordStoreNotFoundException e) {
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (store != null) {
                closeStore(store);
            }
        }
        return false;
    }
}

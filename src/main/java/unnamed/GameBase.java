/*
 * Keeps a game save as a table of SaveEntry objects keyed by name, stored in one record. write()
 * clears the table and lets the subclass's save() add entries, then stores an entry count followed
 * by each entry in record 0. read() clears the table, restores entries from record 0 if it exists,
 * and then calls load() so the subclass can read them back.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The save: named entries that save() fills and load() reads, kept in one record of the phone's
 * record store.
 */
public abstract class GameBase {
    private final String name;
    private final String version;
    private final boolean firstOption;
    private final boolean secondOption;
    private final Hashtable entries = new Hashtable();

    protected GameBase(String name, String version, boolean firstOption, boolean secondOption) {
        this.name = name;
        this.version = version;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    public final void add(SaveEntry entry) {
        // A later entry with the same key replaces the earlier one, so the count written equals
        // the number of distinct keys.
        entries.put(entry.key, entry);
    }

    public final boolean has(String key) {
        return entries.containsKey(key);
    }

    public final SaveEntry get(String key) {
        return (SaveEntry) entries.get(key);
    }

    public abstract void save();

    public abstract void load();

    /** Writes the game to the record store. */
    public final void write() {
        // Cleared first so that keys save() no longer adds do not linger from an earlier read or
        // write.
        entries.clear();
        save();
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(entries.size());
            for (Enumeration e = entries.elements(); e.hasMoreElements();) {
                ((SaveEntry) e.nextElement()).write(out);
            }
            out.flush();
            new RecordStoreHelper(name).writeRecord(bytes.toByteArray(), 0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Reads the game from the record store; with no save, load() keeps the defaults. */
    public final void read() {
        entries.clear();
        byte[] data = new RecordStoreHelper(name).readRecord(0);
        if (data != null) {
            try {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
                // A truncated or damaged record stops the loop with an IOException; entries read
                // before it are kept and load() still runs.
                for (int count = in.readInt(); count > 0; count--) {
                    add(SaveEntry.read(in));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        load();
    }
}

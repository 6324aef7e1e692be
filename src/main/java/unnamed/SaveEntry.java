/*
 * Holds one typed, named save value and its binary form: a UTF key, a type byte, then the value.
 * GameBase writes entries one after another in a single stream. read() must therefore consume
 * exactly the bytes write() produced, or every later entry is misread.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One named value of the save: an int, a long, a String or an int array.
 */
public final class SaveEntry {
    /**
     * Type tags stored as one byte; changing them breaks reading of saves already stored.
     */
    private static final int INT = 0;
    private static final int LONG = 1;
    private static final int STRING = 2;
    private static final int INT_ARRAY = 3;

    public final String key;
    private final int type;
    private final Object value;

    private SaveEntry(String key, int type, Object value) {
        this.key = key;
        this.type = type;
        this.value = value;
    }

    public SaveEntry(String key, int value) {
        this(key, INT, new Integer(value));
    }

    public SaveEntry(String key, long value) {
        this(key, LONG, new Long(value));
    }

    public SaveEntry(String key, String value) {
        this(key, STRING, value);
    }

    public SaveEntry(String key, int[] value) {
        this(key, INT_ARRAY, value);
    }

    /**
     * Each getter casts to its own type and throws ClassCastException if the entry holds a
     * different type.
     */
    public int getInt() {
        return ((Integer) value).intValue();
    }

    public long getLong() {
        return ((Long) value).longValue();
    }

    public String getString() {
        return (String) value;
    }

    public int[] getIntArray() {
        return (int[]) value;
    }

    void write(DataOutputStream out) throws IOException {
        out.writeUTF(key);
        out.writeByte(type);
        switch (type) {
            case INT:
                out.writeInt(getInt());
                break;
            case LONG:
                out.writeLong(getLong());
                break;
            case STRING:
                out.writeUTF(getString());
                break;
            // INT_ARRAY is the only other type; it is stored as a length and then each element, so
            // {5, 7} takes 4 + 4 + 4 = 12 bytes here.
            default:
                int[] values = getIntArray();
                out.writeInt(values.length);
                for (int i = 0; i < values.length; i++) {
                    out.writeInt(values[i]);
                }
        }
    }

    static SaveEntry read(DataInputStream in) throws IOException {
        String key = in.readUTF();
        switch (in.readByte()) {
            case INT:
                return new SaveEntry(key, in.readInt());
            case LONG:
                return new SaveEntry(key, in.readLong());
            case STRING:
                return new SaveEntry(key, in.readUTF());
            // Any tag other than the first three is read as an int array, matching write().
            default:
                int[] values = new int[in.readInt()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = in.readInt();
                }
                return new SaveEntry(key, values);
        }
    }
}

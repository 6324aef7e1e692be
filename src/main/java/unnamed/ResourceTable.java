package unnamed;

/**
 * Four tables of named resources that a scene copies in; empty unless filled.
 */
public final class ResourceTable {
    public static final class Item {
        public String key;
        public Object value;
    }

    /**
     * Start as empty arrays, so loops over them work with no null check.
     */
    public Item[] firstEntries = new Item[0];
    public Item[] secondEntries = new Item[0];
    public Item[] thirdEntries = new Item[0];
    public Item[] fourthEntries = new Item[0];
}

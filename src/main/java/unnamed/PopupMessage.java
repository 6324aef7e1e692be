package unnamed;

/**
 * A message queued for a popup: a title with lines, or a new weapon or skill. The item
 * constructor leaves lines null and sets hasItem.
 */
public final class PopupMessage {
    public String title;
    public String[] lines;
    public boolean hasItem;
    public boolean isSkill;
    public int itemType;
    public String label;

    public PopupMessage(String title, String[] lines) {
        this.title = title;
        this.lines = lines;
    }

    /**
     * Wraps the line in a one-element array, so text messages always have an array.
     */
    public PopupMessage(String title, String line) {
        this.title = title;
        this.lines = new String[]{line};
    }

    /**
     * Item messages leave lines null; check hasItem before reading lines.
     */
    public PopupMessage(String title, int itemType, String label, boolean isSkill) {
        this.title = title;
        this.hasItem = true;
        this.isSkill = isSkill;
        this.itemType = itemType;
        this.label = label;
    }
}

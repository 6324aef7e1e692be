package unnamed;

/**
 * Plain menu entry data. The count constructor leaves lines null and marks the entry highlighted.
 */
public final class MenuItem2 {
    public String title;
    public String[] lines;
    public boolean highlighted;
    public boolean enabled;
    public int count;
    public String label;

    public MenuItem2(String title, String[] lines) {
        this.title = title;
        this.lines = lines;
    }

    public MenuItem2(String title, String line) {
        this.title = title;
        this.lines = new String[]{line};
    }

    public MenuItem2(String title, int count, String label, boolean enabled) {
        this.title = title;
        this.highlighted = true;
        this.enabled = enabled;
        this.count = count;
        this.label = label;
    }
}

package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A cell of a Layout row: placed and sized by the row, then painted.
 */
public abstract class Item {
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    /** Share of the row width, 1 to 100; other values keep the item's own width. */
    protected int percent = 100;

    public int getPercent() {
        return percent;
    }

    /** A negative value keeps that side as it is. */
    public void setSize(int w, int h) {
        // Zero is a valid size; only negatives are skipped.
        if (w >= 0) {
            width = w;
        }
        if (h >= 0) {
            height = h;
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Only stores the position; width and height stay as they are.
     */
    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public abstract void paint(Graphics g);
}

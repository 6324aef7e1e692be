package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Horizontal anchor of a widget: factor 0, 1 or 2 half-widths from the left edge to the position.
 */
public final class Anchor {
    public static final Anchor LEFT = new Anchor(0, Graphics.LEFT);
    public static final Anchor CENTER = new Anchor(1, Graphics.HCENTER);
    public static final Anchor RIGHT = new Anchor(2, Graphics.RIGHT);
    public static final Anchor DEFAULT = LEFT;

    /**
     * Half-widths from left edge to position; a RIGHT widget 60 px wide has its left edge 60 px
     * left of x.
     */
    private final int factor;
    public final int value;

    private Anchor(int factor, int value) {
        this.factor = factor;
        this.value = value;
    }

    public int factor() {
        return factor;
    }

    /**
     * Swaps LEFT and RIGHT; CENTER maps to itself, so flipping twice gives back the input.
     */
    public static Anchor flip(Anchor anchor) {
        return anchor == LEFT ? RIGHT : anchor == RIGHT ? LEFT : anchor;
    }
}

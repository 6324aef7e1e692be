/*
 * Three fixed vertical anchors, each pairing a half-height factor for layout maths with the
 * Graphics constant used when drawing.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Vertical anchor of a widget: factor 0, 1 or 2 half-heights from the top edge to the position.
 */
public final class Alignment {
    public static final Alignment TOP = new Alignment(0, Graphics.TOP);
    public static final Alignment CENTER = new Alignment(1, Graphics.VCENTER);
    public static final Alignment BOTTOM = new Alignment(2, Graphics.BOTTOM);
    public static final Alignment DEFAULT = TOP;

    /**
     * For example, ContentScreen subtracts factor * height / 2, so CENTER with height 140 gives a
     * top of y - 70.
     */
    private final int factor;
    public final int value;

    private Alignment(int factor, int value) {
        this.factor = factor;
        this.value = value;
    }

    public int factor() {
        return factor;
    }

    public static Alignment flip(Alignment alignment) {
        // Swaps TOP and BOTTOM; CENTER comes back unchanged.
        return alignment == TOP ? BOTTOM : alignment == BOTTOM ? TOP : alignment;
    }
}

/*
 * Three fixed instances wrap Font.SIZE_SMALL, MEDIUM and LARGE; the private constructor allows no
 * others, and value() hands back the raw constant.
 */
package unnamed;

import javax.microedition.lcdui.Font;

/**
 * A system font size, as a Font.SIZE_* value.
 */
public final class FontSize {
    public static final FontSize SMALL = new FontSize(Font.SIZE_SMALL);
    public static final FontSize MEDIUM = new FontSize(Font.SIZE_MEDIUM);
    public static final FontSize LARGE = new FontSize(Font.SIZE_LARGE);

    private final int value;

    private FontSize(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}

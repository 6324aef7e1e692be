/*
 * Three fixed instances wrap Font.STYLE_PLAIN, BOLD and ITALIC; the private constructor allows no
 * others, such as a combined bold italic, and value() returns the raw constant.
 */
package unnamed;

import javax.microedition.lcdui.Font;

/**
 * A system font style, as a Font.STYLE_* value.
 */
public final class FontStyle {
    public static final FontStyle PLAIN = new FontStyle(Font.STYLE_PLAIN);
    public static final FontStyle BOLD = new FontStyle(Font.STYLE_BOLD);
    public static final FontStyle ITALIC = new FontStyle(Font.STYLE_ITALIC);

    private final int value;

    private FontStyle(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}

/*
 * Text label drawn with the small font sheet, which maps each character to a glyph index in that
 * sheet.
 */
package unnamed;

/**
 * Standard font for use within interfaces.
 */
public final class SmallFontLabel
    extends TextLabel {

    /**
     * Constructor.
     */
    public SmallFontLabel(String text, int x, int y) {
        super("/game/graphic/font/small.png", 8, 10, 100, text);
        setPosition(x, y);
    }

    /**
     * Get an image template glyph for a unicode character.
     */
    public int glyphIndex(char c) {
        // Uppercase takes glyphs 0–25 and lowercase 26–51, the reverse of BigFontLabel; e.g. 'c'
        // maps to 2 + 26 = 28.
        if (c >= 'A' && c <= 'Z') {
            return (c - 'A');
        } else if (c >= 'a' && c <= 'z') {
            return (c - 'a' + 26);
        } else if (c >= '0' && c <= '9') {
            return (c - '0' + 52);
        } else if (c == '<') {
            // '<' has its own glyph in this sheet, unlike the big font.
            return 63;
        } else if (c == '!') {
            return 64;
        } else if (c == '.') {
            return 65;
        } else if (c == ',') {
            return 66;
        } else if (c == '?') {
            return 67;
        } else if (c == '-') {
            return 68;
        } else if (c == '/') {
            return 69;
        } else {
            // Any other character, such as a space, falls back to glyph 62.
            return 62;
        }
    }
}

/*
 * Text label drawn with the big font sheet, which maps each character to a glyph index in that
 * sheet.
 */
package unnamed;

/**
 * Font for use in menu headings.
 */
public final class BigFontLabel
    extends TextLabel {

    /**
     * Constructor.
     */
    public BigFontLabel(String text, int x, int y) {
        super("/game/graphic/font/big.png", 10, 12, 100, text);
        setPosition(x, y);
    }

    /**
     * Get an image template glyph for a unicode character.
     */
    public int glyphIndex(char c) {
        // Lowercase letters take glyphs 0–25, uppercase 26–51 and digits 52–61; e.g. 'C' maps to 2
        // + 26 = 28.
        if (c >= 'A' && c <= 'Z') {
            return (c - 'A' + 26);
        } else if (c >= 'a' && c <= 'z') {
            return (c - 'a');
        } else if (c >= '0' && c <= '9') {
            return (c - '0' + 52);
        } else if (c == '!') {
            return 63;
        } else if (c == '.') {
            return 64;
        } else if (c == ',') {
            return 65;
        } else if (c == ':') {
            return 66;
        } else if (c == '/') {
            return 67;
        } else if (c == '$') {
            return 68;
        } else if (c == '#') {
            return 69;
        } else {
            // Glyph 62 is the fallback for any character not matched above, such as a space.
            return 62;
        }
    }
}

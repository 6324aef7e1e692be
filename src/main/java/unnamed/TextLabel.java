/*
 * An abstract View that draws text from a bitmap font, one SpriteImage frame per character, with
 * subclasses mapping each char to a frame through glyphIndex. setText stores one line capped at
 * maxChars, and setLines stores several. setWrapped breaks text into lines word by word and then
 * calls setLines. draw lays glyphs left to right at frame width and shifts each line by the anchor
 * factors.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public abstract class TextLabel extends View {
    private SpriteImage glyphs;
    private boolean singleLine;
    private int[] glyphIndices;
    private int[][] lines;
    /**
     * Number of glyphs in the single line, or the length of the longest line after setLines.
     */
    private int count;
    private int lineCount;
    private int lineSpacing;
    private int maxChars;
    private AnchorPair glyphAnchor;
    
    public TextLabel(final String fontName, final int width, final int height, final int maxChars, final String text) {
        super(Game.centerX, Game.centerY, width, height);
        this.glyphs = new SpriteImage(fontName, width, height);
        this.count = 0;
        this.maxChars = maxChars;
        this.lineSpacing = 5;
        this.setText(text);
        this.glyphAnchor = new AnchorPair(Anchor.DEFAULT, Alignment.DEFAULT);
    }
    
    public final void dispose() {
        super.dispose();
        this.glyphIndices = null;
        this.lines = null;
        this.glyphAnchor = null;
        this.glyphs = null;
    }
    
    public final void draw(final Graphics graphics) {
        if (this.singleLine) {
            if (this.glyphIndices != null) {
                int i = 0;
                // The start x lies the anchor factor times half the text width to the left of
                // position.x; with factor 1, five glyphs 8 pixels wide start 20 pixels left.
                final int x = this.position.x - this.anchor.horizontal.factor() * (this.count * this.glyphs.frameWidth / 2);
                final int y = this.position.y - this.anchor.vertical.factor() * (this.textHeight() / 2);
                while (i < this.count) {
                    this.glyphs.drawFrame(graphics, this.glyphIndices[i], x + i * this.glyphs.frameWidth, y, this.glyphAnchor, Transform.DEFAULT);
                    ++i;
                }
            }
        } else if (this.lines != null) {
            int j = 0;
            final int top = this.position.y - this.anchor.vertical.factor() * (this.textHeight() / 2);
            while (j < this.lineCount) {
                int k = 0;
                final int length = this.lines[j].length;
                // Each line gets its own start x from its own length, so lines of different
                // lengths are placed one by one rather than as a block.
                final int lineX = this.position.x - this.anchor.horizontal.factor() * (length * this.glyphs.frameWidth / 2);
                final int lineY = top + j * (this.glyphs.frameHeight + this.lineSpacing);
                while (k < length) {
                    this.glyphs.drawFrame(graphics, this.lines[j][k], lineX + k * this.glyphs.frameWidth, lineY, this.glyphAnchor, Transform.DEFAULT);
                    ++k;
                }
                ++j;
            }
        }
    }
    
    public abstract int glyphIndex(final char ch);
    
    public final void setText(final String str) {
        this.singleLine = true;
        this.count = Math.min(this.maxChars, str.length());
        this.lineCount = 1;
        this.glyphIndices = new int[this.count];
        for (int i = 0; i < this.count; ++i) {
            // The modulo wraps indices past the font's last frame; with 40 frames, index 43 draws
            // frame 3.
            this.glyphIndices[i] = this.glyphIndex(str.charAt(i)) % this.glyphs.frameCount;
        }
    }
    
    public final void setLines(final String[] array) {
        this.singleLine = false;
        this.lineCount = array.length;
        this.lines = new int[this.lineCount][];
        this.count = 0;
        for (int i = 0; i < this.lineCount; ++i) {
            final int length = array[i].length();
            this.count = Math.max(this.count, length);
            this.lines[i] = new int[length];
            for (int j = 0; j < length; ++j) {
                this.lines[i][j] = this.glyphIndex(array[i].charAt(j)) % this.glyphs.frameCount;
            }
        }
    }
    
    public final void setWrapped(final String text, final int maxWidth) {
        if (text.length() > 0) {
            final String[] words = Layout.split(Layout.stripLineBreaks(text), " ");
            // A word joins the current line only if the line, a space and the word stay under
            // maxWidth / frameWidth characters. With maxWidth 80 and 8-pixel frames the limit is
            // 10, so "hello big world" becomes "hello big" (9 characters) and "world".
            final int lineLimit = maxWidth / this.glyphs.frameWidth;
            final Vector vector = new Vector();
            String line = new String();
            int lineLength = 0;
            for (int i = 0; i < words.length; ++i) {
                if (lineLength + words[i].length() + 1 < lineLimit) {
                    if (i == 0) {
                        line = words[i];
                        lineLength = words[i].length();
                    } else {
                        line = new StringBuffer(String.valueOf(line)).append(" ").append(words[i]).toString();
                        lineLength += words[i].length() + 1;
                    }
                } else {
                    vector.addElement(line);
                    line = words[i];
                    lineLength = words[i].length();
                }
            }
            vector.addElement(line);
            this.setLines(Layout.toStringArray(vector));
        } else {
            // Empty text goes through setText, which leaves a single line of zero glyphs.
            this.setText(text);
        }
    }
    
    private int textHeight() {
        if (this.singleLine) {
            return this.glyphs.frameHeight;
        }
        // Three lines of 10-pixel glyphs with spacing 5 give 3 * 10 + 5 * 2 = 40.
        return this.glyphs.frameHeight * this.lineCount + this.lineSpacing * (this.lineCount - 1);
    }
}

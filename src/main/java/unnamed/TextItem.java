package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Text wrapped to the item's width, one font line per row, inside a margin.
 */
public class TextItem extends Item {
    private String text;
    private Font font;
    private String[] lines;
    private int margin;
    private int normalColor;
    private int grayedColor;

    /**
     * Starts as one unwrapped line sized to the text. Wrapping begins only with setSize or
     * setMargin.
     */
    public TextItem(String text, Font font) {
        this.text = text;
        this.font = font;
        this.lines = new String[] { text };
        this.height = font.getHeight();
        this.width = font.stringWidth(text);
    }

    public void setMargin(int margin) {
        this.margin = margin;
        // Rewraps at the current width with the new margin. For a width of 100 and a margin of 5,
        // the text wraps at 90 and the height grows by 10.
        setSize(width, -1);
    }

    /** State 1 is the normal colour, 2 the grayed one. */
    public void setColor(int color, int state) {
        if (state == 1) {
            normalColor = color;
        } else if (state == 2) {
            grayedColor = color;
        }
    }

    /** A new width rewraps the text; the height then follows the line count. */
    public void setSize(int w, int h) {
        if (w >= 0) {
            width = w;
            lines = ScrollPane.wrapText(text, width - 2 * margin, font);
            height = lines.length * font.getHeight() + 2 * margin;
        }
        if (h >= 0) {
            // An explicit height replaces the one computed from the lines.
            height = h;
        }
    }

    public void paint(Graphics g) {
        g.setFont(font);
        g.setColor(normalColor);
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], x + margin, y + margin + i * font.getHeight(), Graphics.TOP | Graphics.LEFT);
        }
    }
}

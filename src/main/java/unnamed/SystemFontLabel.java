/*
 * Text view drawn with a device font in one of two modes: a single string, or an array of lines
 * stacked by line height. setText, setLines and setWrappedText pick the mode and set the view's
 * height to one line or to the line count times the line height; setFont recomputes line height
 * and height for the current mode. draw writes each line at the view's x and originY using the
 * view's horizontal anchor.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class SystemFontLabel extends View
{
    private Font font;
    private int color;
    private String text;
    private String[] lines;
    /**
     * Chooses whether draw uses text or lines; the unused one is not cleared by setText or
     * setLines.
     */
    private boolean singleLine;
    private int lineHeight;

    public SystemFontLabel()
    {
        this("");
    }

    /**
     * Centres the label on Game.centerX and Game.centerY; the public default constructor uses it
     * with empty text.
     */
    private SystemFontLabel(String text)
    {
        this(text, Game.centerX, Game.centerY);
    }

    public SystemFontLabel(String text, int x, int y)
    {
        super();
        font = Font.getDefaultFont();
        color = 0;
        drawable = true;
        lineHeight = font.getHeight();
        setPosition(x, y);
        setText(text);
        singleLine = true;
        // Resets lines after setText, so a new label holds only its text.
        lines = null;
    }

    public final void dispose()
    {
        super.dispose();
        lines = null;
        text = null;
    }

    public final void setText(String text)
    {
        this.text = text;
        singleLine = true;
        size.height = lineHeight;
    }

    public final void setLines(String[] lines)
    {
        this.lines = lines;
        singleLine = false;
        // Height becomes one line height per line, so lines must not be null.
        size.height = lineHeight * this.lines.length;
    }

    /**
     * Words are packed greedily: a word joins the current line while the line's width plus a space
     * and the word stays under the given width, else it starts a new line. Line breaks in the input are
     * stripped first. Empty text falls back to single-line mode.
     */
    public final void setWrappedText(String text, int width)
    {
        int lineWidth;
        if (text.length() > 0)
        {
            String[] words = Layout.split(Layout.stripLineBreaks(text), " ");
            Vector vector = new Vector();
            String line = new String();
            lineWidth = 0;
            for (int i = 0; i < words.length; i++)
            {
                if (lineWidth + font.stringWidth((new StringBuffer(" ")).append(words[i]).toString()) < width)
                {
                    // The first word starts the line without a leading space.
                    if (i == 0)
                    {
                        line = words[i];
                        lineWidth = font.stringWidth(words[i]);
                    }
                    else
                    {
                        line = (new StringBuffer(String.valueOf(line))).append(" ").append(words[i]).toString();
                        lineWidth += font.stringWidth((new StringBuffer(" ")).append(words[i]).toString());
                    }
                }
                else
                {
                    // A word that does not fit closes the current line and starts the next; when
                    // the first word does not fit, the closed line is the empty starting string.
                    vector.addElement(line);
                    line = words[i];
                    lineWidth = font.stringWidth(words[i]);
                }
            }

            // The line still being built is added after the loop, so at least one line is always
            // set.
            vector.addElement(line);
            setLines(Layout.toStringArray(vector));
        }
        else
        {
            setText(text);
        }
    }

    public final void setFont(int color, FontStyle style, FontSize size)
    {
        font = Font.getFont(0, style.value(), size.value());
        this.color = color;
        lineHeight = font.getHeight();
        if (singleLine)
        {
            this.size.height = lineHeight;
        }
        else
        {
            // In multi-line mode lines must already be set.
            this.size.height = lineHeight * lines.length;
        }
    }

    public final void draw(Graphics gfx)
    {
        if (drawable)
        {
            gfx.setFont(font);
            gfx.setColor(color);
            if (singleLine)
            {
                // The vertical part of the anchor is always Alignment.DEFAULT; only the horizontal
                // part comes from the view.
                gfx.drawString(text, position.x, originY(), Alignment.DEFAULT.value | anchor.horizontal.value);
            }
            else
            {
                for (int i = 0; i < lines.length; i++)
                {
                    // Each line sits one lineHeight below the previous one, starting at originY.
                    gfx.drawString(lines[i], position.x, originY() + lineHeight * i, Alignment.DEFAULT.value | anchor.horizontal.value);
                }
            }
        }
    }
}

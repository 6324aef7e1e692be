/*
 * Lays out one horizontal row of Items, paints them clipped to the row and supplies static
 * integer, string and combat-chance helpers. The constructor sizes any item that has a percentage
 * to that share of the row width. It then takes the tallest item as the row height and forces
 * every item to that height. paint places items left to right from the offset given to setOffset,
 * advancing by each item's width, and restores the caller's clip afterwards.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Layout
{
    private int offsetX;
    private int offsetY;
    private int width;
    private int height;
    private Item[] items;

    public Layout(int width, Item[] items)
    {
        this.width = width;
        this.items = items;
        
        int minimumHeight = 0;
        for (int i = 0; i < this.items.length; i++)
        {
            // Only percentages from 1 to 100 resize an item. For a 240-pixel row and 25 percent
            // the item gets width 60, with -1 passed as the height.
            if (this.items[i].getPercent() > 0 && this.items[i].getPercent() <= 100)
            {
                this.items[i].setSize(this.width * this.items[i].getPercent() / 100, -1);
            }
            // If no item reports a positive height, applySize keeps the row height at 0.
            if (this.items[i].getHeight() > minimumHeight)
            {
                minimumHeight = this.items[i].getHeight();
            }
        }

        applySize(this.width, minimumHeight);
    }

    public final int getOffsetX()
    {
        return offsetX;
    }

    public final int getOffsetY()
    {
        return offsetY;
    }

    public final int getWidth()
    {
        return width;
    }

    public final int getHeight()
    {
        return height;
    }

    private void applySize(int width, int height)
    {
        // Non-positive arguments leave the row size unchanged, yet every item still receives
        // this.height.
        if (width > 0)
        {
            this.width = width;
        }
        if (height > 0)
        {
            this.height = height;
        }
        for (int i = 0; i < items.length; i++)
        {
            items[i].setSize(-1, this.height);
        }
    }

    public final void setOffset(int x, int y)
    {
        offsetX = x;
        offsetY = y;
    }

    public final Item[] getItems()
    {
        return items;
    }

    public final void paint(Graphics graphics)
    {
        int clipX = graphics.getClipX();
        int clipY = graphics.getClipY();
        int clipW = graphics.getClipWidth();
        int clipH = graphics.getClipHeight();
        
        // clipRect intersects with the caller's clip. The extra pixel lets the row's right and
        // bottom edge lines be drawn.
        graphics.clipRect(offsetX, offsetY, width + 1, height + 1);
        
        int xPos = offsetX;
        for (int i = 0; i < items.length; i++)
        {
            // Positions are recomputed on every paint, so a new offset takes effect on the next
            // paint.
            items[i].setPosition(xPos, offsetY);
            items[i].paint(graphics);
            xPos += items[i].getWidth();
        }
        
        // Restores the caller's clip so that drawing after this row is not limited to it.
        graphics.setClip(clipX, clipY, clipW, clipH);
    }

    public static int max(int a, int b)
    {
        if (a > b)
        {
            return a;
        }
        return b;
    }

    public static int min(int a, int b)
    {
        if (a < b)
        {
            return a;
        }
        return b;
    }

    public static int abs(int n)
    {
        if (n > 0)
        {
            return n;
        }
        return -n;
    }

    /**
     * The arguments are both x values first, then both y values, not one point after the other.
     */
    public static double distance(int x1, int x2, int y1, int y2)
    {
        int dx = x1 - x2;
        int dy = y1 - y2;
        return Math.sqrt(dx * dx + dy * dy);
    }

    public static boolean overlaps(View a, View b)
    {
        int cx1 = a.originX();
        int cy1 = a.originY();
        int cx2 = b.originX();
        int cy2 = b.originY();
        // Compares the two centres on each axis against half the summed sizes, using integer
        // division. Touching edges count as an overlap.
        return abs(cx1 - cx2) <= (a.size.width + b.size.width) / 2 && abs(cy1 - cy2) <= (a.size.height + b.size.height) / 2;
    }

    public static String[] split(String string, String delimiter)
    {
        // Empty pieces are kept: "a,,b" split on "," gives "a", "", "b", and a string without the
        // delimiter gives a one-element array.
        int delimPos = string.indexOf(delimiter);
        Vector result = new Vector();
        while(delimPos >= 0)
        {
            result.addElement(string.substring(0, delimPos));
            string = string.substring(delimPos + delimiter.length());
            delimPos = string.indexOf(delimiter);
        }
        result.addElement(string);
        return toStringArray(result);
    }

    public static String[] toStringArray(Vector vector)
    {
        // An empty Vector yields a zero-length array.
        String[] array = new String[0];
        if (vector.size() > 0)
        {
            array = new String[vector.size()];
            for (int i = 0; i < vector.size(); i++)
            {
                array[i] = (String) vector.elementAt(i);
            }
        }
        return array;
    }

    public static String join(String[] lines, String delimiter)
    {
        // The delimiter goes only between elements, and an empty array gives "".
        String result = "";
        for (int i = 0; i < lines.length; i++)
        {
            result = new StringBuffer(String.valueOf(result)).append(lines[i]).toString();
            if (i < lines.length - 1)
            {
                result = new StringBuffer(String.valueOf(result)).append(delimiter).toString();
            }
        }
        return result;
    }

    public static String stripLineBreaks(String string)
    {
        String[] segments = split(string, "\n");
        string = join(segments, "");
        // Newlines are removed first and carriage returns second, so both paired and lone line
        // breaks disappear.
        segments = split(string, "\r");
        return join(segments, "");
    }

    public static double ratioPercent(double a, double b, double factor)
    {
        // The result is 100a/(a+b/factor). For a 10, b 40 and factor 4 it is 50, so
        // computeChanceHigh(10, 40) returns 100-50 = 50, inside its 5 to 80 clamp.
        double ratio = b / factor;
        double percent = 100.00 * a / (a + ratio);
        return percent;
    }

    public static int computeChanceHigh(double val1, double val2)
    {
        // The int cast truncates the fraction toward zero before the clamp is applied.
        return max(5, min(80, (int) (100.00 - ratioPercent(val1, val2, 4.0))));
    }
    
    public static int computeChanceMid(double val1, double val2)
    {
        return max(2, min(25, (int) (100.00 - ratioPercent(val1, val2, 8.0))));
    }
    
    public static int computeChanceLow(double val1, double val2)
    {
        return max(1, min(20, (int) (100.00 - ratioPercent(val1, val2, 8.0))));
    }

    public static int computeChanceMax(int val1, int val2)
    {
        // Worked example: computeChanceMax(10, 10) gets factor -0.05, so both powers become 10.5
        // and scale to 125, giving a chance of 50. Results are clamped to 5 through 95.
        double maxPower = min(val1, val2);
        double factor = 0.02 * maxPower - 0.25;
        double power1 = ((double) val1) - maxPower * factor;
        double power2 = ((double) val2) - maxPower * factor;
        power1 = 20.00 + 10.00 * power1;
        power2 = 20.00 + 10.00 * power2;
        int chance = ((int) ratioPercent(power1, power2, 1.0));
        return max(5, min(95, chance));
    }

    public static CombatStats createDefaultStats()
    {
        // Returns a new CombatStats on each call.
        return new CombatStats(8, 30, 25, 20, 25, 25);
    }
}

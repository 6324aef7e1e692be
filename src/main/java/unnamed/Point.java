/*
 * Mutable integer x, y pair; both constructors go through set, the default one with (0, 0).
 */
package unnamed;

public class Point
{
    public int x;
    public int y;

    public Point()
    {
        this(0, 0);
    }

    public Point(int x0, int y0)
    {
        set(x0, y0);
    }

    public final void set(int x0, int y0)
    {
        x = x0;
        y = y0;
    }
}

/*
 * Mutable width and height pair; both constructors go through set, the default one with zero size.
 */
package unnamed;

public final class Size
{
    public int width;
    public int height;

    public Size()
    {
        this(0, 0);
    }

    public Size(int w, int h)
    {
        set(w, h);
    }

    public final void set(int w, int h)
    {
        width = w;
        height = h;
    }
}

package unnamed;

/**
 * Rank colours of stat values: a stat box takes the next colour for each full ten.
 */
public final class Palette {
    /** Green, blue, yellow, orange, red, purple. */
    public static int[] colors = { 0x00C000, 0x0080FF, 0xF0C000, 0xF78307, 0xE00000, 0x8000C0 };

    /**
     * Only static members; the private constructor blocks instances.
     */
    private Palette() {
    }
}

package unnamed;

/**
 * Border style of a ShapeView; the factor times half the border width is how far the border
 * stands outside the box.
 */
public final class Stroke {
    /** The border lies inside the box. */
    public static final Stroke SOLID = new Stroke(0);
    /**
     * Names the same object as SOLID, so the two compare equal by reference.
     */
    public static final Stroke DEFAULT = SOLID;

    private final int factor;

    private Stroke(int factor) {
        this.factor = factor;
    }

    public int factor() {
        return factor;
    }
}

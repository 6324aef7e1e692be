/*
 * Three distinct instances act as identity constants, and the private constructor allows no
 * others, so == tells them apart.
 */
package unnamed;

/**
 * The outline a ShapeView draws.
 */
public final class ShapeType {
    public static final ShapeType RECT = new ShapeType();
    public static final ShapeType ROUND_RECT = new ShapeType();
    public static final ShapeType ARC = new ShapeType();

    private ShapeType() {
    }
}

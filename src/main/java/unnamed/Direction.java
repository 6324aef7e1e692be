/*
 * Two facing constants, left with code 1 and right with code -1, with a private constructor.
 */
package unnamed;

public final class Direction extends EnumBase {

	public static final Direction left = new Direction("LEFT", 1);
	public static final Direction right = new Direction("RIGHT", -1);

	private Direction(String name, int value) {
		super(name, value);
	}
}

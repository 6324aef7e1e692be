/*
 * Two constants, CREATE with code 0 and MODIFY with code 1, with a private constructor.
 */
package unnamed;

public final class EditMode extends EnumBase {

	public static final EditMode CREATE = new EditMode("CREATE", 0);
	public static final EditMode MODIFY = new EditMode("MODIFY", 1);

	private EditMode(String name, int value) {
		super(name, value);
	}
}

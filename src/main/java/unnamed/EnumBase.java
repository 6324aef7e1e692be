package unnamed;

/**
 * Base of the fixed constant sets (ActionType, Direction, Gender, EditMode): a name and an int
 * code. Constants are compared by reference.
 */
public abstract class EnumBase {
    private final String name;
    private final int code;

    protected EnumBase(String name, int code) {
        this.name = name;
        this.code = code;
    }

    /**
     * Codes also serve as indexes; AppearanceMenu doubles the gender code to pick the button
     * frame.
     */
    public final int getCode() {
        return code;
    }

    public String toString() {
        return name;
    }
}

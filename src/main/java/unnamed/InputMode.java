package unnamed;

/**
 * Whether the phone is driven by keys or by touch.
 */
public final class InputMode {
    public static final InputMode KEYPAD = new InputMode();
    public static final InputMode TOUCH = new InputMode();

    /**
     * Private, so KEYPAD and TOUCH are the only instances; compare with ==.
     */
    private InputMode() {
    }
}

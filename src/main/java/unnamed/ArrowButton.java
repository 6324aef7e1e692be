package unnamed;

/**
 * ImageButton showing an arrow icon.
 */
public final class ArrowButton
    extends ImageButton {

    /** Size of the arrow icon. */
    private static final int ARROW_SIZE = 40;

    /**
     * Constructor.
     */
    public ArrowButton(int x, int y, boolean mirrored, Action action) {
        this(x, y, mirrored, action, false);
    }

    /**
     * Constructor.
     */
    public ArrowButton(int x, int y, boolean mirrored,
        Action action, boolean startBlink) {

        super("/game/graphic/ui/info/arrow.png", x, y, ARROW_SIZE, ARROW_SIZE);
        setAction(action);
        if (mirrored) {
            // The mirrored transform lets the same arrow image point the other way.
            setTransform(Transform.MIRROR);
        }
        if (startBlink) {
            startBlinking();
        }
    }

    /**
     * Start an action that toggles the display and reactivates itself.
     */
    public void startBlinking() {
        // Schedules one toggle after 10 units; the toggle reschedules itself, so blinking never
        // stops on its own.
        Timer t = Timer.create(10, new ArrowToggleAction(this));
        setTask(t, true);
    }

}

package unnamed;

/**
 * A game screen: built by setup() when it is switched to, then fed input and frames.
 */
public abstract class ScreenBase extends WidgetGroup {
    /** Builds the screen and raises Game.progress while it does. */
    public abstract void setup();

    /** The screen has become the current one. */
    public void start() {
    }

    /**
     * Does nothing by default; screens override it to react to input.
     */
    public void handleInput(InputState input) {
    }

    public void onResume() {
    }

    /** The screen is left. */
    public void release() {
        // Disposes the screen's children; a subclass overriding this should call super.
        dispose();
    }

    public void tryLeftAction() {
    }

    public void tryRightAction() {
    }
}

package unnamed;

/**
 * Toggles visibility of an arrow.
 */
final class ArrowToggleAction
    implements Action {

    private ArrowButton button;

    /**
     * Constructor.
     */
    ArrowToggleAction(ArrowButton button) {
        this.button = button;
    }

    /**
     * Perform the action.
     */
    public void run() {
        button.drawable = !button.drawable;
        // Reschedules itself, giving an endless on/off cycle of two timer periods.
        button.startBlinking();
    }

}

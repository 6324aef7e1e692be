package unnamed;

/**
 * Forwards to the given action.
 */
final class IconForwardAction
    implements Action {

    private final Action action;

    /**
     * Constructor.
     */
    IconForwardAction(ChoiceMenuPanel choiceMenuPanel, Action action) {
        // The panel argument is not kept; only the action is forwarded.
        this.action = action;
    }

    /**
     * Perform the action.
     */
    public void run() {
        // The action must not be null; it is called without a check.
        action.run();
    }

}

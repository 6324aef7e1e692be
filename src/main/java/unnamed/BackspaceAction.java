/*
 * Removes the last character of the shared NameEntryMenu.enteredText when the backspace key fires.
 * It keeps the screen's length counter in step and refreshes the display label.
 */
package unnamed;

/**
 * Action to delete the last character.
 */
final class BackspaceAction
    implements Action {

    private NameEntryMenu screen;

    /**
     * Constructor.
     */
    BackspaceAction(NameEntryMenu screen) {
        this.screen = screen;
    }

    /**
     * Perform the action.
     */
    public void run() {
        // The slice uses the length counter rather than the string's own length, so the two must
        // match. An empty entry fails both tests and is left unchanged.
        if (screen.length > 1) {
            NameEntryMenu.enteredText =
                NameEntryMenu.enteredText.substring(0, screen.length - 1);

            screen.length--;
            screen.updateDisplay();
        } else if (screen.length == 1) {
            NameEntryMenu.enteredText = "";

            screen.length = 0;
            screen.updateDisplay();
        }
    }

}

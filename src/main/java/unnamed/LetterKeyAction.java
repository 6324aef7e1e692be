package unnamed;

/**
 * Handles input from keyboard keys A-Z.
 */
final class LetterKeyAction
    implements Action {

    private NameEntryMenu screen;
    private final int letterIndex;

    /**
     * Constructor.
     */
    LetterKeyAction(NameEntryMenu screen, int letterIndex) {
        this.screen = screen;
        this.letterIndex = letterIndex;
    }

    /**
     * Append the letter while the text is shorter than the maximum length.
     */
    public void run() {
        // Letters are ignored once length reaches maxLength; length is kept in step with
        // enteredText by hand.
        if (screen.length < screen.maxLength) {
            NameEntryMenu.enteredText = NameEntryMenu.enteredText +
                (char) ('A' + letterIndex);
            screen.length++;
            screen.updateDisplay();
        }
    }
}

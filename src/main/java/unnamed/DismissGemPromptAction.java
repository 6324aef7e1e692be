/*
 * No on the gem prompt from an energy refill: deactivates the dialog.
 */
package unnamed;

final class DismissGemPromptAction implements Action {
    private HomeScreen screen;

    DismissGemPromptAction(HomeScreen s) {
        this.screen = s;
    }

    public void run() {
        screen.dialog.active = false;
    }
}

/*
 * OK on the too-weak message: deactivates the dialog and stays on the home screen.
 */
package unnamed;

final class DismissWeakBossAction implements Action {
    private HomeScreen screen;

    DismissWeakBossAction(HomeScreen screen) {
        this.screen = screen;
    }

    public void run() {
        screen.dialog.active = false;
    }
}

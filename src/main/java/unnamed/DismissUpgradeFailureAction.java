/*
 * OK on the upgrade failure message: deactivates the dialog and stays on the home screen.
 */
package unnamed;

final class DismissUpgradeFailureAction implements Action {
    private HomeScreen screen;

    DismissUpgradeFailureAction(HomeScreen s) {
        this.screen = s;
    }

    public void run() {
        screen.dialog.active = false;
    }
}

/*
 * No on the refill offer: deactivates the dialog and spends nothing.
 */
package unnamed;

final class DismissRefillAction implements Action {
    private HomeScreen screen;

    DismissRefillAction(HomeScreen screen) {
        this.screen = screen;
    }

    public void run() {
        screen.dialog.active = false;
    }
}

/*
 * No on the no-energy prompt: only deactivates the dialog.
 */
package unnamed;

final class DismissEnergyRefillAction implements Action {

    private HomeScreen screen;

    DismissEnergyRefillAction(HomeScreen screen) {
	this.screen = screen;
    }

    public void run() {
        screen.dialog.active = false;
    }
}

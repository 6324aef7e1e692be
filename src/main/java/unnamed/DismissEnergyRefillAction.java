package unnamed;

/**
 * Closes the no-energy dialog without offering a refill.
 */
final class DismissEnergyRefillAction implements Action {

    private HomeScreen screen;

    DismissEnergyRefillAction(HomeScreen s) {
	this.screen = s;
    }

    public void run() {
        screen.dialog.active = false;
    }
}

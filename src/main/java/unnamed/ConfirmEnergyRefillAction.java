package unnamed;

/**
 * Accepting the no-energy dialog closes it and moves on to the refill offer.
 */
final class ConfirmEnergyRefillAction implements Action {
    private HomeScreen screen;

    ConfirmEnergyRefillAction(HomeScreen s) {
        this.screen = s;
    }

    public void run() {
        screen.dialog.active = false;
        screen.offerEnergyRefill();
    }
}

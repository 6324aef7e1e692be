package unnamed;

/**
 * YES on the energy refill offer: closes the dialog and buys the missing energy.
 */
final class RefillEnergyAction implements Action {
    private HomeScreen screen;
    private int ecost;
    private int diff;

    RefillEnergyAction(HomeScreen screen, int ecost, int diff) {
        this.screen = screen;
        this.ecost = ecost;
        this.diff = diff;
    }

    public final void run() {
        this.screen.dialog.active = false;
        this.screen.buyEnergy(this.diff, this.ecost);
    }
}

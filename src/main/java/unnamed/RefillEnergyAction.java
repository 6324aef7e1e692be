package unnamed;

/**
 * YES on the energy refill offer: closes the dialog and buys the missing energy.
 */
final class RefillEnergyAction implements Action {
    private HomeScreen screen;
    private int cost;
    private int missing;

    RefillEnergyAction(HomeScreen screen, int cost, int missing) {
        this.screen = screen;
        this.cost = cost;
        this.missing = missing;
    }

    public final void run() {
        this.screen.dialog.active = false;
        // Order differs from the constructor: buyEnergy takes the missing amount first, then the
        // cost.
        this.screen.buyEnergy(this.missing, this.cost);
    }
}

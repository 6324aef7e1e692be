/*
 * Yes on the no-energy prompt: deactivates the dialog, then shows the refill offer.
 */
package unnamed;

final class ConfirmEnergyRefillAction implements Action {
    private HomeScreen screen;

    ConfirmEnergyRefillAction(HomeScreen screen) {
        this.screen = screen;
    }

    public void run() {
        screen.dialog.active = false;
        screen.offerEnergyRefill();
    }
}

/*
 * Yes after a top-up that was still short: starts another gem purchase through rollUpgrade.
 */
package unnamed;

final class ConfirmGemPurchaseAction implements Action {
    private HomeScreen screen;

    ConfirmGemPurchaseAction(HomeScreen s) {
        this.screen = s;
    }

    public void run() {
        screen.rollUpgrade();
    }
}

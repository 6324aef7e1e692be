/*
 * No on the gem prompt after a top-up: just deactivates the dialog.
 */
package unnamed;

final class DismissGemPurchaseAction implements Action {

    private HomeScreen screen;

    DismissGemPurchaseAction(HomeScreen s) {
	this.screen = s;
    }

    public void run() {
        screen.dialog.active = false;
    }
}

/*
 * Purchase failure callback: shows the upgrade failure message on the home screen.
 */
package unnamed;

final class UpgradeFailureAction implements Action {

    private HomeScreen screen;

    UpgradeFailureAction(HomeScreen s) {
	this.screen = s;
    }

    public void run() {
        screen.showUpgradeFailure();
    }
}

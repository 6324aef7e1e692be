/*
 * Yes on the upgrade prompt: deactivates the dialog before trying the 200-gem level upgrade.
 */
package unnamed;

final class ConfirmLevelUpgradeAction implements Action {
    private HomeScreen screen;

    ConfirmLevelUpgradeAction(HomeScreen s) {
        this.screen = s;
    }

    public void run() {
        screen.dialog.active = false;
	screen.tryUpgradeLevel();
    }
}

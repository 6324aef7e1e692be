/*
 * No on the upgrade prompt: closes the dialog and continues to enemy selection.
 */
package unnamed;

final class ProceedUpgradeAction implements Action {
    private HomeScreen screen;

    ProceedUpgradeAction(HomeScreen s) {
        this.screen = s;
    }

    public void run() {
        screen.dialog.active = false;
        Game.switchScreen(new EnemySelectScreen(), true);
    }
}

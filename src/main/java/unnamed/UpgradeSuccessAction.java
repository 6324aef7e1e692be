/*
 * OK after a level upgrade: closes the dialog and opens enemy selection.
 */
package unnamed;

final class UpgradeSuccessAction implements Action {

    private HomeScreen screen;

    UpgradeSuccessAction(HomeScreen s) {
	this.screen = s;
    }

    public void run() {
        screen.dialog.active = false;
	Game.switchScreen(new EnemySelectScreen(), true);
    }
}

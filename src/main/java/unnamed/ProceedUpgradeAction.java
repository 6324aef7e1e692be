package unnamed;

/**
 * Skips the level upgrade and goes straight to enemy selection.
 */
final class ProceedUpgradeAction implements Action {
    private HomeScreen screen;

    ProceedUpgradeAction(HomeScreen s) {
        this.screen = s;
    }

    public void perform() {
        screen.dialog.active = false;
        GameConfig.setScreen(new EnemySelectScreen(), true);
    }
}

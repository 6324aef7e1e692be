package unnamed;

/**
 * Closes the level-too-low boss dialog.
 */
final class DismissWeakBossAction implements Action {
    private HomeScreen screen;

    DismissWeakBossAction(HomeScreen s) {
        this.screen = s;
    }

    public void perform() {
        screen.dialog.active = false;
    }
}

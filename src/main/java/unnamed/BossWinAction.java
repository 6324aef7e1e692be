package unnamed;

/**
 * Sets the boss timer duration with true after a win, then opens stats.
 */
final class BossWinAction implements Action {
    BossWinAction(BossResultOkAction s) {}

    public void perform() {
        GameState.getBossTimer().setDuration(true);
	GameConfig.setScreen(new StatScreen(), true);
    }
}

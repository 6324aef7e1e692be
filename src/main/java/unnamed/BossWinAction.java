/*
 * Ends a won boss fight by starting the cooldown with true, then opens stats.
 */
package unnamed;

final class BossWinAction implements Action {
    BossWinAction(BossResultOkAction resultAction) {}

    public void run() {
        GameState.getBossTimer().startCooldown(true);
	Game.switchScreen(new StatScreen(), true);
    }
}

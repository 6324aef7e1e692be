/*
 * Ends a lost boss fight by starting the boss cooldown, then opens stats.
 */
package unnamed;

final class BossLoseAction implements Action {
    BossLoseAction(BossBattleScreen screen) {}

    public void run() {
        GameState.getBossTimer().startCooldown(false);
	Game.switchScreen(new StatScreen(), true);
    }
}

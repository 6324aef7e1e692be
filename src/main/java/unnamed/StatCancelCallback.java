/*
 * Confirms cancelling assigned points: it calls resetPoints(false) on the player, closes the
 * dialog and switches to tab 0.
 */
package unnamed;

final class StatCancelCallback implements Action {
    private StatAssignScreen owner;

    StatCancelCallback(StatAssignScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        GameConfig.player.resetPoints(false);
        owner.screen.dialog.active = false;
        owner.screen.showTab(0);
    }
}

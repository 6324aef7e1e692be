/*
 * OK handler for the stat info dialog: it closes the dialog, spends a point on the stat only when
 * assign is set, then rebuilds the stat panel.
 */
package unnamed;

final class StatAssignConfirmCallback implements Action {
    private StatAssignScreen owner;
    private final boolean assign;
    private final int statIndex;

    StatAssignConfirmCallback(StatAssignScreen owner, boolean assign, int statIndex) {
        this.owner = owner;
        this.assign = assign;
        this.statIndex = statIndex;
    }

    public final void run() {
        owner.screen.dialog.active = false;
        if (assign) {
            GameConfig.player.spendPoint(statIndex);
        }
        owner.refresh();
    }
}

/*
 * Icon tap handler that shows a stat's description without spending a point.
 */
package unnamed;

final class StatInfoCallback implements Action {
    private StatAssignScreen owner;
    private final int index;

    StatInfoCallback(StatAssignScreen owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public final void run() {
        owner.showStatInfo(index, false);
    }
}

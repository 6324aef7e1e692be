/*
 * Plus button handler that assigns a point to its stat row through assignStat.
 */
package unnamed;

final class StatPlusCallback implements Action {
    private StatAssignScreen owner;
    private final int index;

    StatPlusCallback(StatAssignScreen owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public final void run() {
        owner.assignStat(index);
    }
}

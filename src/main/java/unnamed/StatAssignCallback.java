package unnamed;

/**
 * Tapping a stat icon shows its description without spending a point.
 */
final class StatAssignCallback implements Action {
    private StatScreen2 owner;
    private final int index;

    StatAssignCallback(StatScreen2 owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public final void run() {
        owner.showStatInfo(index, false);
    }
}

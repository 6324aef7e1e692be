package unnamed;

/**
 * Reset button action; confirmReset decides cancel, paid reset or refusal.
 */
final class StatResetCallback implements Action {
    private StatScreen2 owner;

    StatResetCallback(StatScreen2 owner) {
        this.owner = owner;
    }

    public final void run() {
        owner.confirmReset();
    }
}

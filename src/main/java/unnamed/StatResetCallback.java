/*
 * Reset button handler that opens the cancel or reset confirmation.
 */
package unnamed;

final class StatResetCallback implements Action {
    private StatAssignScreen owner;

    StatResetCallback(StatAssignScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        owner.confirmReset();
    }
}

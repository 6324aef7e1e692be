/*
 * Closes the question dialog before confirmUnlock, which can reopen the shared dialog at once with
 * a failure message.
 */
package unnamed;

final class UnlockConfirmAction implements Action {
    private FighterSelectScreen owner;

    UnlockConfirmAction(FighterSelectScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.dialog.active = false;
        this.owner.confirmUnlock();
    }
}

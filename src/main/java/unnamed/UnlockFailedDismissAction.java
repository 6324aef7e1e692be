/*
 * Closes the unlock-failed message dialog; no slot state changes.
 */
package unnamed;

final class UnlockFailedDismissAction implements Action {
    private FighterSelectScreen owner;

    UnlockFailedDismissAction(FighterSelectScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.dialog.active = false;
    }
}

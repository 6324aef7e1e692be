/*
 * No answer of the unlock dialog: just closes the dialog.
 */
package unnamed;

final class UnlockCancelAction implements Action {
    private FighterSelectScreen owner;

    UnlockCancelAction(FighterSelectScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.dialog.active = false;
    }
}

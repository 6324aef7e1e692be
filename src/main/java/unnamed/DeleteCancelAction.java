/*
 * No answer of the delete dialog: closes the dialog and lets the command menu update again.
 */
package unnamed;

final class DeleteCancelAction implements Action {
    private FighterSelectScreen owner;

    DeleteCancelAction(FighterSelectScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.dialog.active = false;
        this.owner.commandMenu.updatable = true;
    }
}

/*
 * Yes answer of the delete dialog: hands off to the screen's confirmDelete.
 */
package unnamed;

final class DeleteConfirmAction implements Action {
    private FighterSelectScreen owner;

    DeleteConfirmAction(FighterSelectScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.confirmDelete();
    }
}

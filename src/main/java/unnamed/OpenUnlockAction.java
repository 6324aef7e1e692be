/*
 * Action of a locked slot: asks the screen to show the unlock purchase dialog.
 */
package unnamed;

final class OpenUnlockAction implements Action {
    private FighterSelectScreen owner;

    OpenUnlockAction(FighterSelectScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.showUnlockDialog();
    }
}

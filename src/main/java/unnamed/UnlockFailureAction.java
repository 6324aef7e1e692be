/*
 * Purchase failure callback: shows the unlock-failed message on the owning screen.
 */
package unnamed;

final class UnlockFailureAction implements Action {
    private FighterSelectScreen owner;

    UnlockFailureAction(FighterSelectScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.showUnlockFailedMessage();
    }
}

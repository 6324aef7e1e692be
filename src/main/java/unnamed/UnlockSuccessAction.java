/*
 * Purchase success callback: calls GameState.nextSlot, rebuilds the slots through onResume so they
 * reflect it, then shows the unlocked message.
 */
package unnamed;

final class UnlockSuccessAction implements Action {
    private FighterSelectScreen owner;

    UnlockSuccessAction(FighterSelectScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        GameState.nextSlot();
        FighterSelectScreen screen = this.owner;
        screen.onResume();
        screen.showUnlockedMessage();
    }
}

/*
 * Closes the slot-unlocked message dialog by clearing its active flag.
 */
package unnamed;

final class SlotUnlockedDismissAction implements Action {
    private FighterSelectScreen owner;

    SlotUnlockedDismissAction(FighterSelectScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.dialog.active = false;
    }
}

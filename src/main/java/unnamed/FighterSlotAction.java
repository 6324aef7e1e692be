/*
 * Action of a slot that holds a fighter: passes the slot's fixed index to the screen's selectSlot,
 * which records it and opens the command menu.
 */
package unnamed;

final class FighterSlotAction implements Action {
    private FighterSelectScreen owner;
    private final int slotIndex;

    FighterSlotAction(FighterSelectScreen owner, int slotIndex) {
        this.owner = owner;
        this.slotIndex = slotIndex;
    }

    public final void run() {
        FighterSelectScreen screen = this.owner;
        int index = this.slotIndex;
        screen.selectSlot(index);
    }
}

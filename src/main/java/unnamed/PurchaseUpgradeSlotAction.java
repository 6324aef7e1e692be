/*
 * Purchase success callback: adds the stored value as gems through addGems, which retries the
 * upgrade.
 */
package unnamed;

final class PurchaseUpgradeSlotAction implements Action {
    private HomeScreen screen;
    private final int slot;

    PurchaseUpgradeSlotAction(HomeScreen s, int slot) {
        this.screen = s;
        this.slot = slot;
    }

    public void run() {
        screen.addGems(slot);
    }
}

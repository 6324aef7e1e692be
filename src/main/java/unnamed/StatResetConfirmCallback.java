/*
 * Paid reset confirmation: with 5 gems available it spends them, resets the stats and refreshes
 * the stat panel; otherwise it offers to open the gem shop.
 */
package unnamed;

final class StatResetConfirmCallback implements Action {
    private StatAssignScreen owner;

    StatResetConfirmCallback(StatAssignScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        owner.screen.dialog.active = false;
        if (Money.canAfford(5)) {
            Money.spend(5);
            owner.applyReset();
            owner.screen.statPanel.refresh();
        } else {
            owner.screen.showChoice("NOT ENOUGH GEM", "You dont have enough Gem. Purchase now?", true, new GemShopCallback(this));
        }
    }
}

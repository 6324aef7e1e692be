/*
 * Weapon shop built on BaseShopScreen's setup with the false flag. Prices repeat every ten indices
 * from Money.weaponPrices. Buying adds a new Weapon to the player when Fighter.hasWeaponSlot
 * allows it, and otherwise queues a no-slot popup. Cancel returns to the gem shop on choice 5;
 * left first sets the stat screen's page to 2.
 */
package unnamed;

public final class WeaponLearnScreen extends BaseShopScreen {
    public final void setup() {
        this.initShop(false);
    }

    public final void onLeftPressed() {
        StatScreen.pageIndex = 2;
        super.onLeftPressed();
    }

    public final int priceOf(int index) {
        // Only the last digit of the index sets the price: index 13 costs weaponPrices[3].
        return Money.weaponPrices[index % 10];
    }

    public final void onCancel() {
        GemShopScreen.menuChoice = 5;
        Game.switchScreen(new GemShopScreen(), true);
    }

    public final void applyItem(int index) {
        Fighter target = GameConfig.player;
        if (target.hasWeaponSlot()) {
            Weapon weapon = new Weapon(index);
            target.weapons.addElement(weapon);
            GameConfig.queue.addElement(new PopupMessage("NEW WEAPON!", weapon.typeId, weapon.getDisplayName().toUpperCase(), false));
        } else {
            GameConfig.queue.addElement(new PopupMessage("NO WEAPON SLOT!", "Please delete any weapon to get new weapon."));
        }
    }

    /**
     * Shows the purchase-success dialog, which WeaponLearnedDismissAction closes.
     */
    public final void refreshList() {
        this.dialog.setTitleAndMessage("NEW WEAPON ACQUIRED", "Congratulations! You have purchased new weapon.");
        this.dialog.showOk("OK", new WeaponLearnedDismissAction(this));
        this.dialog.show(false);
    }

    public final boolean hasFreeSlot() {
        return GameConfig.player.hasWeaponSlot();
    }

    public final void onNoFreeSlot() {
        this.dialog.setTitleAndMessage("NO WEAPON SLOT!", "Please delete any weapon before purchasing new weapon.");
        this.dialog.showOk("OK", new WeaponSlotFullDismissAction(this));
        this.dialog.show(false);
    }
}

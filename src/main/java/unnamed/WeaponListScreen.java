/*
 * Lists the player's weapons in the item grid, one WeaponItem per weapon, each selecting its own
 * index when pressed. Activating a selected weapon asks for confirmation through the stat screen.
 * WeaponDeleteConfirm then calls deleteSelected, which removes the weapon, saves, rebuilds the
 * grid and clears the selection.
 */
package unnamed;

/**
 * Screen with list of weapons.
 */
public final class WeaponListScreen
    extends ItemListScreen {

    /**
     * Constructor.
     */
    public WeaponListScreen(StatScreen screen, int centerX) {
        super(screen, centerX);
    }

    public void populateItems() {
        itemGrid.clearItems();

        Fighter data = GameConfig.player;
        int count = data.weapons.size();
        // focusable is only set when there is at least one weapon.
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                Weapon weapon = (Weapon) data.weapons.elementAt(i);
                WeaponItem item = new WeaponItem(weapon,
                    itemGrid.itemX(i), itemGrid.itemY(i));
                // The action captures index i, so it stays correct only because the grid is
                // rebuilt after every removal.
                item.setAction(new WeaponSelectAction(this, i));
                itemGrid.addItem(item);
            }

            focusable = true;
        }
    }

    /**
     * Show a summary of the weapons.
     */
    public void updateInfo() {
        Fighter data = GameConfig.player;
        int count = data.weapons.size();
        if (count > 0) {
            titleLabel.setText("INVENTORY");
            descriptionLabel.setWrapped("You have " + count +
                " weapon. All weapon always active", descriptionWidth);
        } else {
            titleLabel.setText("INVENTORY");
            descriptionLabel.setWrapped("You have no weapon yet", descriptionWidth);
        }
    }

    /**
     * Display the delete weapon option.
     */
    public void onActivate() {
        if (selectedIndex >= 0) {
            // Offer deletion
            screen.showChoice("DELETE WEAPON?",
                "Do you really want to delete this weapon?",
                false, new WeaponDeleteConfirm(this));
        }
    }

    /**
     * Delete the weapon at the selected index.
     */
    public void deleteSelected() {
        if (selectedIndex >= 0) {
            Fighter data = GameConfig.player;
            if (selectedIndex < data.weapons.size()) {
                data.weapons.removeElementAt(selectedIndex);

                Game.save();
            }

            // This call runs whether or not a weapon was removed, and always before the grid is
            // rebuilt.
            GameConfig.player.applyPendingGains(true);
            populateItems();
            // Selecting -1 clears the highlight, disables the delete button, restores the summary
            // text and runs onClose if it is set.
            selectItem(-1);
            screen.processMessageQueue();
        }
    }

    /**
     * Lets WeaponDeleteConfirm reach the owning stat screen so it can hide that screen's dialog.
     */
    static StatScreen screenOf(WeaponListScreen list) {
        return list.screen;
    }

}

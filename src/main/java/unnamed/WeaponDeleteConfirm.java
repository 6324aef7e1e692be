package unnamed;

/**
 * Confirms deletion of a weapon.
 */
final class WeaponDeleteConfirm
    implements Action {

    private WeaponListScreen screen;

    /**
     * Constructor.
     */
    WeaponDeleteConfirm(WeaponListScreen screen) {
        this.screen = screen;
    }

    /**
     * Perform the action.
     */
    public void run() {
        // Dialog is closed before deletion so the rebuilt list is not covered by it.
        WeaponListScreen.screenOf(screen).dialog.active = false;
        screen.deleteSelected();
    }

}

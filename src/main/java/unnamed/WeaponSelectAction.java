package unnamed;

/**
 * Selects a weapon in the list.
 */
final class WeaponSelectAction
    implements Action {

    private WeaponListScreen screen;
    private final int index;

    /**
     * Constructor.
     */
    WeaponSelectAction(WeaponListScreen screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    /**
     * Perform the action.
     */
    public void run() {
        // Index is fixed when built; it goes stale if the list changes without a rebuild.
        screen.selectItem(this.index);
    }

}

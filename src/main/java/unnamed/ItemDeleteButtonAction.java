package unnamed;

/**
 * Activates the selected item of the inventory list screen.
 */
final class ItemDeleteButtonAction
    implements Action {

    private ItemListScreen screen;

    /**
     * Constructor.
     */
    ItemDeleteButtonAction(ItemListScreen screen) {
        // The screen is kept so the button acts on the list's current selection.
        this.screen = screen;
    }

    /**
     * Offer deletion of the selected item.
     */
    public void run() {
        // Activates the selected item, same as FIRE, which offers to delete it.
        screen.onActivate();
    }

}

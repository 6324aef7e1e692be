package unnamed;

/**
 * Activates the selected item of the inventory list screen.
 */
final class ItemListBackAction
    implements Action {

    private ItemListScreen screen;

    /**
     * Constructor.
     */
    ItemListBackAction(ItemListScreen screen) {
        this.screen = screen;
    }

    /**
     * Offer deletion of the selected item.
     */
    public void run() {
        // Despite the back-button label, this activates the selected item, same as FIRE.
        screen.onActivate();
    }

}

package unnamed;

/**
 * The item grid of a shop, one page of the catalogue at a time. Selecting an item runs onSelect;
 * leaving the grid (an index outside it) clears the selection and runs onBack.
 */
public abstract class ShopList extends WidgetGroup {
    /** item_box.png holds two rows of five items. */
    private static final int PAGE_SIZE = 10;

    public ItemGrid layout;
    /**
     * -1 means nothing selected; both ids are reset together.
     */
    public int selectedIndex = -1;
    public int selectedItemId = -1;
    private int page = 0;
    private Action onSelect;
    private Action onBack;

    public ShopList(BaseShopScreen owner, Action onSelect, Action onBack) {
        this.onSelect = onSelect;
        this.onBack = onBack;
        layout = new ItemGrid("/game/graphic/ui/menu/item_box.png", Game.centerX, Game.centerY, 5, 5, 5);
        addChild(layout);
        fillPage();
    }

    public void dispose() {
        super.dispose();
        layout = null;
        onSelect = null;
        onBack = null;
    }

    /** Number of items in the whole catalogue. */
    public abstract int catalogSize();

    /** The grid item for catalogue entry index. */
    public abstract MenuItem createItem(int index, int x, int y);

    /** The id of the item in grid cell i (skill id or weapon id). */
    public abstract int itemIdAt(int i);

    public final String itemNameAt(int i) {
        return layout.getItem(i).title;
    }

    public final String itemDescAt(int i) {
        return layout.getItem(i).description;
    }

    /** Shows the next page of the catalogue, wrapping to the first. */
    public final void nextPage() {
        // Wraps to 0 when the next page would start past the end. Example: 24 items, page 2 shows
        // 20 to 23, next goes to 0.
        page = (page + 1) * PAGE_SIZE < catalogSize() ? page + 1 : 0;
        fillPage();
    }

    private void fillPage() {
        layout.clearItems();
        // Reset because the grid cells now hold other items.
        selectedIndex = -1;
        selectedItemId = -1;
        int first = page * PAGE_SIZE;
        // The last page may be short: 24 items leave 4 on page 2.
        for (int i = 0; i < PAGE_SIZE && first + i < catalogSize(); i++) {
            MenuItem item = createItem(first + i, layout.itemX(i), layout.itemY(i));
            // Holds the cell index, not the catalogue index; itemIdAt maps it to an id.
            item.setAction(new ShopSelectAction(this, i));
            layout.addItem(item);
        }
    }

    public final void select(int index) {
        // Skips -1, when nothing is selected.
        if (selectedIndex >= 0 && selectedIndex < layout.itemCount) {
            layout.getItem(selectedIndex).setHighlighted(false);
        }

        // Any out-of-range index, such as moving off the grid edge, counts as leaving.
        if (index < 0 || index >= layout.itemCount) {
            selectedIndex = -1;
            selectedItemId = -1;
            if (onBack != null) {
                onBack.run();
            }
            return;
        }

        selectedIndex = index;
        selectedItemId = itemIdAt(index);
        layout.getItem(index).setHighlighted(true);
        if (onSelect != null) {
            onSelect.run();
        }
    }
}

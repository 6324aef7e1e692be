package unnamed;

/**
 * Grid of items with background.
 */
public final class ItemGrid
    extends WidgetGroup {

    /** The number of columns. */
    public int columns = 5;

    /** The number of items in the grid. */
    public int itemCount = 0;

    private int offsetX = 5;
    private int offsetY = 5;

    private SpriteView background;
    private WidgetGroup items;

    /**
     * Create a grid with an image background.
     */
    public ItemGrid(String imageName, int x, int y, int columns,
        int itemsPerRow, int itemsPerColumn) {

        background = new SpriteView(imageName, x, y);
        addChild(background);

        items = new WidgetGroup();
        addChild(items);

        // Only columns is kept; itemsPerRow and itemsPerColumn are unused.
        this.columns = columns;

        // Both lines assign offsetX; offsetY keeps its field default of 5.
        offsetX = 5;
        offsetX = 5;
    }

    public void dispose() {
        super.dispose();
        background = null;
        items = null;
    }

    /**
     * Add an item to the grid.
     */
    public void addItem(MenuItem item) {
        items.addChild(item);
        // itemCount mirrors the child list size, so navigation bounds follow additions.
        itemCount = items.children.size();
    }

    /**
     * Remove all items from the grid.
     */
    public void clearItems() {
        // Items removed here are not disposed.
        items.children.removeAllElements();
        itemCount = 0;
    }

    /**
     * Get an item in the grid.
     */
    public MenuItem getItem(int index) {
        return (MenuItem) items.children.elementAt(index);
    }

    /**
     * Get the x position for a nth item in the grid.
     */
    public int itemX(int index) {
        // Returns the cell centre: with x 0, column 2 gives 0 + 5 + 20 + 80 = 105.
        int x = background.offsetX() +
            offsetX + (MenuItem.ITEM_SIZE / 2) + (index % columns) * MenuItem.ITEM_SIZE;
        return x;
    }

    /**
     * Get the y position for the nth item in the grid.
     */
    public int itemY(int index) {
        // Row is index / columns; index 7 with 5 columns is row 1, so y = y0 + 5 + 20 + 40.
        int y = background.offsetY() +
                offsetY + (MenuItem.ITEM_SIZE / 2) +
                (index / columns) * MenuItem.ITEM_SIZE;
        return y;
    }

}

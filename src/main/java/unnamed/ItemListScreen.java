package unnamed;

/**
 * Abstract screen for viewing a list of inventory items.
 */
public abstract class ItemListScreen
    extends ContentScreen {

    /** Grid of items. */
    public ItemGrid itemGrid;

    TextLabel titleLabel;
    TextLabel descriptionLabel;
    int descriptionWidth = 200;

    private RandomIconButton deleteButton;
    private ShapeView infoFrame;

    int selectedIndex = -1;

    private int gridY = 80;
    private int titleY = 140;
    private int descriptionY = 155;

    /**
     * Constructor.
     */
    public ItemListScreen(StatScreen screen, int centerX) {

        super(screen);

        itemGrid = new ItemGrid("/game/graphic/ui/menu/item_box.png",
            centerX, gridY, 5, 5, 5);
        addChild(itemGrid);

        infoFrame = new ShapeView(centerX, titleY - 10,
            descriptionWidth, 60);
        infoFrame.setStyle(Anchor.CENTER, Alignment.TOP);
        infoFrame.setFill(0, false);
        infoFrame.setDefaultBorder(0, 2);
        infoFrame.setCornerRadius(30, 30);
        addChild(infoFrame);

        titleLabel = new BigFontLabel("", centerX, titleY);
        descriptionLabel = new SmallFontLabel("", centerX, descriptionY);
        descriptionLabel.setStyle(Anchor.CENTER, Alignment.TOP);

        deleteButton = new RandomIconButton(Game.centerX,
            Game.screenHeight - 25, 12);
        deleteButton.setAction(new ItemDeleteButtonAction(this));
        deleteButton.setDelayedPress(false);
        // The delete button starts inactive and is only enabled while an item is selected.
        deleteButton.active = false;

        addChild(titleLabel);
        addChild(descriptionLabel);
        addChild(deleteButton);

        // Runs during the superclass constructor, so subclass fields are not yet initialised when
        // updateInfo and populateItems run.
        updateInfo();
        populateItems();
    }

    public void dispose() {
        super.dispose();

        itemGrid = null;
        titleLabel = null;
        deleteButton = null;
        descriptionLabel = null;
        infoFrame = null;
    }

    /**
     * Add items to the grid.
     */
    public abstract void populateItems();

    /**
     * Select the nth inventory item.
     */
    public final void selectItem(int index) {
        // Deselect last item
        int lastIndex = selectedIndex;
        // The old index may now be past the end after a deletion, so it is bounds-checked before
        // unhighlighting.
        if (lastIndex >= 0 && lastIndex < itemGrid.itemCount) {
            MenuItem item = itemGrid.getItem(lastIndex);
            item.setHighlighted(false);
        }

        // Check limits
        if (index < 0 || index >= itemGrid.itemCount) {
            // Deselect
            selectedIndex = -1;
            deleteButton.active = false;
            updateInfo();

            if (onClose != null) {
                onClose.run();
            }
            return;
        }
        selectedIndex = index;
        deleteButton.active = true;

        // Select current item
        MenuItem i = itemGrid.getItem(index);
        i.setHighlighted(true);

        // Update info label
        titleLabel.setText(i.title);
        descriptionLabel.setWrapped(i.description, descriptionWidth);
    }

    /**
     * Update the title and description labels.
     */
    public abstract void updateInfo();

    /**
     * The user has activated the selected item - therefore the item could be
     * deleted
     */
    public abstract void onActivate();

    /**
     * Handle navigation and activation input.
     */
    public final void handleInput(InputState input) {
        // Input is consumed so FIRE is not also handled by other widgets this tick.
        if (input.isPressed(Key.FIRE) && selectedIndex >= 0) {
            // Activate the selected option object
            input.consume();
            onActivate();
        }
        // Left stops at the first item rather than wrapping.
        if (input.isPressed(Key.LEFT) && selectedIndex > 0) {
            // Move left
            selectItem(selectedIndex - 1);
        }
        if (input.isPressed(Key.RIGHT) && selectedIndex >= 0) {
            // Move right
            selectItem(Math.min(itemGrid.itemCount - 1, selectedIndex + 1));
        }
        if (input.isPressed(Key.UP)) {
            // Move up
            selectItem(selectedIndex - itemGrid.columns);
        }
        if (input.isPressed(Key.DOWN)) {
            // Move down
            if (selectedIndex == -1) {
                // Select first
                selectItem(0);
            } else {
                // Move down, if possible
                if (selectedIndex + itemGrid.columns < itemGrid.itemCount) {
                    selectItem(selectedIndex + itemGrid.columns);
                }
            }
        }
    }

    /**
     * Select the first item in the range.
     */
    public final void selectFirst() {
        selectItem(0);
    }
}

/*
 * Pop-up cross of four icon buttons around the screen centre, drawn over a box: confirm above,
 * edit to the left, delete to the right and close below. Each button runs its own action, and that
 * action gets this menu. On keypad input, each arrow key selects the button lying in that
 * direction, and fire presses the selected one; super.tick then lets the children update. reset
 * hides the menu and, on keypad, moves the highlight back to confirm.
 */
package unnamed;

public final class CommandMenu extends WidgetGroup {
    FighterSelectScreen owner;
    private SpriteView background;
    private RandomIconButton confirmButton;
    private RandomIconButton editButton;
    private RandomIconButton deleteButton;
    private RandomIconButton closeButton;
    /**
     * Index 0-3 in getButton's order: confirm, edit, delete, close.
     */
    private int selectedButton = 0;

    public CommandMenu(FighterSelectScreen owner) {
        this.owner = owner;
        int x = Game.centerX;
        int y = Game.centerY;
        this.background = new SpriteView("/game/graphic/ui/menu/command_box.png", x, y);
        this.confirmButton = new RandomIconButton(x, y - 50, 1);
        this.confirmButton.setAction(new CommandConfirmAction(this));
        this.confirmButton.focusable = true;
        this.editButton = new RandomIconButton(x - 50, y, 11);
        this.editButton.setAction(new CommandEditAction(this));
        this.editButton.focusable = true;
        this.deleteButton = new RandomIconButton(x + 50, y, 12);
        this.deleteButton.setAction(new CommandDeleteAction(this));
        this.deleteButton.focusable = true;
        this.closeButton = new RandomIconButton(x, y + 50, 0);
        this.closeButton.setAction(new CommandCloseAction(this));
        this.closeButton.focusable = true;
        this.addChild(this.background);
        this.addChild(this.confirmButton);
        this.addChild(this.editButton);
        this.addChild(this.deleteButton);
        this.addChild(this.closeButton);
        // reset runs only after all four buttons exist, because on keypad it calls selectButton,
        // which touches both the old and the new button.
        this.reset();
    }

    public final void dispose() {
        super.dispose();
        this.owner = null;
        this.background = null;
        this.confirmButton = null;
        this.editButton = null;
        this.deleteButton = null;
        this.closeButton = null;
    }

    public final void reset() {
        this.active = false;
        // Only keypad mode moves the highlight back to confirm.
        if (Game.inputMode == InputMode.KEYPAD) {
            this.selectButton(0);
        }

    }

    public final void tick() {
        InputState input = Game.input;
        // If several arrows are pressed in one tick they apply in the order up, left, right, down,
        // so the last one checked wins; fire then acts on that result.
        if (input.isPressed(Key.UP)) {
            this.selectButton(0);
        }

        if (input.isPressed(Key.LEFT)) {
            this.selectButton(1);
        }

        if (input.isPressed(Key.RIGHT)) {
            this.selectButton(2);
        }

        if (input.isPressed(Key.DOWN)) {
            this.selectButton(3);
        }

        if (input.isPressed(Key.FIRE)) {
            input.consume();
            this.getButton(this.selectedButton).onPress();
        }

        super.tick();
    }

    /**
     * Returns null for any index outside 0-3; within this class selectButton is only passed 0-3.
     */
    private RandomIconButton getButton(int index) {
        switch (index) {
            case 0:
                return this.confirmButton;
            case 1:
                return this.editButton;
            case 2:
                return this.deleteButton;
            case 3:
                return this.closeButton;
            default:
                return null;
        }
    }

    /**
     * Unselects the previous button before selecting the new one, so one button stays highlighted;
     * picking the same index clears it and then sets it again.
     */
    private void selectButton(int index) {
        this.getButton(this.selectedButton).setSelected(false);
        this.getButton(index).setSelected(true);
        this.selectedButton = index;
    }
}

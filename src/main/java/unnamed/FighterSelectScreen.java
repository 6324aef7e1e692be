/*
 * Fighter-choice screen with three slots side by side. Each slot holds an existing fighter, an
 * empty place for a new one, or a locked place that can be bought. Pressing a fighter slot records
 * its index in the static selectedSlot and opens the command menu. Delete, unlock and result
 * messages share one dialog. selectedSlot and mode are static, so the name input and creation
 * screens can read them after this screen is replaced. onResume, a delete and a successful unlock
 * each rebuild the slots from GameState.
 */
package unnamed;

public final class FighterSelectScreen extends BaseScreen {
    /**
     * Slot index 0-2 that is highlighted or chosen; it lasts across screens, so highlightSlot
     * first unselects whatever slot it names when the slots are rebuilt.
     */
    public static int selectedSlot = 0;
    /**
     * Read by NameInputScreen and CharacterCreateScreen; setup and openNameInput both reset it to
     * CREATE.
     */
    public static EditMode mode;
    private WidgetGroup slotGroup;
    CommandMenu commandMenu;
    private TextLabel gemLabel;
    private int slotSpacing;

    public final void setup() {
        WeaponCatalog.load();
        BaseMenuScreen.playMainMusic();
        mode = EditMode.CREATE;
        // Loading progress runs 30, 50, 60, 70, 80, then 90.
        Game.progress = 10 + 20;
        this.refreshSlots();
        Game.progress = 10 + 20 + 20;
        this.header = new SpriteView("/game/graphic/ui/menu/select_fighter.png", Game.centerX, 15);
        this.addChild(this.header);
        this.gemLabel = new BigFontLabel("", Game.centerX, Game.screenHeight - 20);
        this.gemLabel.setText("You have " + GameState.gems + " #");
        this.addChild(this.gemLabel);
        Game.progress = 60;
        this.commandMenu = new CommandMenu(this);
        this.addChild(this.commandMenu);
        Game.progress = 70;
        super.setupNavButtons(2, 15);
        Game.progress = 80;
        this.createDialog();
        Game.progress = 10 * 9;
    }

    public final void dispose() {
        super.dispose();
        this.slotGroup = null;
        this.gemLabel = null;
        this.commandMenu = null;
    }

    /**
     * Reuses the same group on later calls, clearing its children so the new boxes take indices
     * 0-2 in slot order; handleInput and highlightSlot depend on that order.
     */
    private void refreshSlots() {
        if (this.slotGroup == null) {
            this.slotGroup = new WidgetGroup();
            this.addChild(this.slotGroup);
        } else {
            this.slotGroup.children.removeAllElements();
        }

        // Spacing splits the width left after 320 pixels into four; a 360-wide screen gives
        // spacing 10 and step 110, so the slots sit at centerX - 110, centerX and centerX + 110.
        this.slotSpacing = (Game.screenWidth - 320) / 4;
        int y = Game.centerY;
        int step = this.slotSpacing + 100;

        // three slots: existing fighter, free slot, or locked slot
        for (int i = 0; i < 3; i++) {
            // A slot is usable when its index is below maxSlots, and it holds a fighter when the
            // index is also below fighterCount; otherwise the slot is locked.
            if (GameState.maxSlots > i) {
                if (GameState.fighterCount > i) {
                    CharacterSlotBox box = new CharacterSlotBox(Game.centerX + step * (i - 1), y, GameState.getFighter(i));
                    box.setAction(new FighterSlotAction(this, i));
                    this.slotGroup.addChild(box);
                } else {
                    CharacterSlotBox box2 = new CharacterSlotBox(Game.centerX + step * (i - 1), y, true);
                    box2.setAction(new CreateFighterAction(this));
                    this.slotGroup.addChild(box2);
                }
            } else {
                CharacterSlotBox lockedBox = new CharacterSlotBox(Game.centerX + step * (i - 1), y, false);
                lockedBox.setAction(new OpenUnlockAction(this));
                this.slotGroup.addChild(lockedBox);
            }
        }

        // On keypad the highlight goes back to slot 0 after each rebuild.
        if (Game.inputMode == InputMode.KEYPAD) {
            this.highlightSlot(0);
        }

    }

    public final void onResume() {
        this.refreshSlots();
    }

    /**
     * Removes and saves before rebuilding, so the new slots match the stored roster; reset also
     * hides the command menu.
     */
    public final void confirmDelete() {
        GameState.removeFighter(selectedSlot);
        Game.save();
        this.dialog.active = false;
        this.commandMenu.reset();
        this.refreshSlots();
    }

    public final void onLeftPressed() {
        Game.switchScreen(new MainMenuScreen(), true);
    }

    public final void onRightPressed() {
        GemShopScreen.menuChoice = 0;
        Game.switchScreen(new GemShopScreen(), true);
    }

    public final void showDeleteDialog() {
        this.dialog.setTitleAndMessage("DELETE FIGHTER", "Do you really want to delete fighter?");
        this.dialog.showYesNo("YES", "NO", new DeleteConfirmAction(this), new DeleteCancelAction(this));
        this.dialog.show(false);
        // Pauses the command menu while the dialog is up; DeleteCancelAction resumes it.
        this.commandMenu.updatable = false;
    }

    /**
     * Opens the command menu for this slot; it stays open until its reset clears active.
     */
    public final void selectSlot(int index) {
        selectedSlot = index;
        Widget menu;
        (menu = this.commandMenu).updatable = true;
        menu.active = true;
    }

    public static void openNameInput() {
        mode = EditMode.CREATE;
        Game.switchScreen(new NameInputScreen(), true);
    }

    public final void showUnlockDialog() {
        // Ignored while a dialog or the command menu is already open.
        if (!this.dialog.active && !this.commandMenu.active) {
            this.dialog.setTitleAndMessage("UNLOCK SLOT", "Purchase new Character Slot?");
            this.dialog.showYesNo("YES", "NO", new UnlockConfirmAction(this), new UnlockCancelAction(this));
            this.dialog.show(false);
        }
    }

    public final void confirmUnlock() {
        // Without Backend.available, the failure message shows at once; otherwise buy reports back
        // through the success or failure action.
        if (Backend.available) {
            WeaponCatalog.buy(0, new UnlockSuccessAction(this), new UnlockFailureAction(this));
        } else {
            this.showUnlockFailedMessage();
        }
    }

    public final void showUnlockedMessage() {
        this.dialog.setTitleAndMessage("SLOT UNLOCKED", "Character Slot is now unlocked.");
        this.dialog.showOk("OK", new SlotUnlockedDismissAction(this));
        this.dialog.show(false);
    }

    public final void showUnlockFailedMessage() {
        this.dialog.setTitleAndMessage("UNLOCK FAILED", "Unable to unlock Slot. Please try again.");
        this.dialog.showOk("OK", new UnlockFailedDismissAction(this));
        this.dialog.show(false);
    }

    public final void handleInput(InputState input) {
        // Slot navigation only runs when no dialog or command menu is open, so their keys don't
        // also move the slot highlight.
        if (!this.dialog.active && !this.commandMenu.active) {
            if (input.isPressed(Key.LEFT)) {
                // Adding 3 before subtracting keeps the result non-negative: left from slot 0 goes
                // to slot 2, and right from slot 2 wraps to 0.
                this.highlightSlot((selectedSlot + 3 - 1) % 3);
            }

            if (input.isPressed(Key.RIGHT)) {
                this.highlightSlot((selectedSlot + 1) % 3);
            }

            // Fire runs the highlighted box's action: open the commands, create a fighter, or
            // unlock a slot.
            if (input.isPressed(Key.FIRE)) {
                input.consume();
                ((CharacterSlotBox) this.slotGroup.children.elementAt(selectedSlot)).onPress();
            }
        }

    }

    /**
     * Both selectedSlot and index must name existing boxes, 0-2.
     */
    private void highlightSlot(int index) {
        ((CharacterSlotBox) this.slotGroup.children.elementAt(selectedSlot)).setSelected(false);
        ((CharacterSlotBox) this.slotGroup.children.elementAt(index)).setSelected(true);
        selectedSlot = index;
    }
}

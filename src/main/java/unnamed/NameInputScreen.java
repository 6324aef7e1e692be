/*
 * First step of making or editing a fighter: shows a name entry menu, empty for CREATE or filled
 * with the selected slot's name for MODIFY. Left returns to fighter selection; right moves on to
 * CharacterCreateScreen only when the shared entered text is not empty.
 */
package unnamed;

public final class NameInputScreen extends BaseScreen {
    public final void setup() {
        this.showHeader(3);
        Game.progress = 10 + 20 + 20;
        if (FighterSelectScreen.mode == EditMode.CREATE) {
            this.addChild(new NameEntryMenu(""));
        } else if (FighterSelectScreen.mode == EditMode.MODIFY) {
            this.addChild(new NameEntryMenu(GameState.getFighter(FighterSelectScreen.selectedSlot).name));
        }

        Game.progress = 10 * 9;
        this.setupNavButtons(2, 9);
        Game.progress = 10 * 10;
    }

    public final void onLeftPressed() {
        Game.switchScreen(new FighterSelectScreen(), true);
    }

    public final void onRightPressed() {
        if (!NameEntryMenu.enteredText.equalsIgnoreCase("")) {
            Game.switchScreen(new CharacterCreateScreen(), true);
        }

    }
}

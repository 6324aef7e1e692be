/*
 * Second step of making or editing a fighter, reached from name input. In CREATE mode it builds a
 * new fighter at the default level with a random gender and the entered name; in MODIFY mode it
 * takes the fighter in the selected slot. Either one is shown in an appearance menu. Left goes
 * back to name input. Right commits: CREATE stores and selects the fighter, queues welcome popups
 * and opens the stat screen, while MODIFY copies the entered name onto the slot's fighter and
 * returns to fighter selection. Both commit paths save first. The mode comes from the static
 * FighterSelectScreen.mode.
 */
package unnamed;

public final class CharacterCreateScreen extends BaseScreen {
    /**
     * Holds the fighter being made or edited; on commit in CREATE mode, its avatar's fighter is
     * the one that gets stored.
     */
    private AppearanceMenu appearanceMenu;

    public final void setup() {
        // Game.progress tracks loading: 30 here, then 90 and 100 as setup finishes.
        Game.progress = 10 + 20;
        // If the mode is neither CREATE nor MODIFY, no menu is made and appearanceMenu stays null;
        // onRightPressed checks the same two modes, so it never reads the null.
        if (FighterSelectScreen.mode == EditMode.CREATE) {
            Fighter fighter = new Fighter(GameConfig.getDefaultLevel(), Gender.random(), NameEntryMenu.enteredText);
            this.appearanceMenu = new AppearanceMenu(fighter);
            this.addChild(this.appearanceMenu);
        } else if (FighterSelectScreen.mode == EditMode.MODIFY) {
            this.appearanceMenu = new AppearanceMenu(GameState.getFighter(FighterSelectScreen.selectedSlot));
            this.addChild(this.appearanceMenu);
        }

        Game.progress = 90;
        this.setupNavButtons(2, 9);
        Game.progress = 10 * 10;
    }

    public final void dispose() {
        super.dispose();
        this.appearanceMenu = null;
    }

    public final void onLeftPressed() {
        Game.switchScreen(new NameInputScreen(), true);
    }

    public final void onRightPressed() {
        if (FighterSelectScreen.mode == EditMode.CREATE) {
            GameState.addFighter(this.appearanceMenu.avatar.fighter);
            // fighterCount - 1 is the last index after the add.
            GameState.selectFighter(GameState.fighterCount - 1);
            String name = this.appearanceMenu.avatar.fighter.name;
            // The popups go into the shared queue in this order: welcome, the stat hint, then the
            // stat-info hint on touch input only.
            GameConfig.queue.addElement(new PopupMessage("WELCOME", "Welcome, " + name + ". Train hard to be the strongest hero."));
            GameConfig.queue.addElement(new PopupMessage("ASSIGN STAT", "Assign your stat point to make your hero stronger."));
            if (Game.inputMode == InputMode.TOUCH) {
                GameConfig.queue.addElement(new PopupMessage("STAT INFO", "Press Stat icon to view Stat Description."));
            }

            // Saves before leaving so the change is recorded before the next screen starts.
            Game.save();
            Game.switchScreen(new StatScreen(), true);
        } else if (FighterSelectScreen.mode == EditMode.MODIFY) {
            GameState.getFighter(FighterSelectScreen.selectedSlot).name = NameEntryMenu.enteredText;
            Game.save();
            Game.switchScreen(new FighterSelectScreen(), true);
        }
    }
}

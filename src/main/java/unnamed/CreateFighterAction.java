/*
 * Action of an empty slot: starts a new fighter by switching to name input in CREATE mode.
 */
package unnamed;

final class CreateFighterAction implements Action {
    private FighterSelectScreen owner;

    CreateFighterAction(FighterSelectScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        FighterSelectScreen.openNameInput();
    }
}

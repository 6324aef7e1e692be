package unnamed;

/**
 * Runs the menu action and removes the highlight.
 */
final class BattleMenuAction
    implements Action {

    private BattleMenu menu;

    /**
     * Constructor.
     */
    BattleMenuAction(BattleMenu menu) {
        this.menu = menu;
    }

    /**
     * Perform the action.
     */
    public void run() {
        // Runs the action before clearing the highlight, so the panel stays lit while it executes.
        BattleMenu.actionOf(menu).run();
        menu.setHighlighted(false);
    }

}

/*
 * Action of the confirm button: makes the slot picked on the fighter select screen the active
 * fighter, applies its pending gains, then opens the stat screen.
 */
package unnamed;

final class CommandConfirmAction implements Action {
    private CommandMenu owner;

    CommandConfirmAction(CommandMenu owner) {
        this.owner = owner;
    }

    public final void run() {
        GameState.selectFighter(FighterSelectScreen.selectedSlot);
        GameConfig.player.applyPendingGains(true);
        Game.switchScreen(new StatScreen(), true);
    }
}

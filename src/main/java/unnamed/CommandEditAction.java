/*
 * Marks the fighter select screen as MODIFY mode, then switches to a fresh name input screen.
 */
package unnamed;

final class CommandEditAction implements Action {
	
	private CommandMenu menu;
	
	CommandEditAction(CommandMenu menu) {
		this.menu = menu;
	}
	
	public final void run() {
		FighterSelectScreen.mode = EditMode.MODIFY;
		Game.switchScreen(new NameInputScreen(), true);
	}
	
}

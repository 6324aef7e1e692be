package unnamed;

final class ScreenChangeAction implements Action {
	
	private CommandMenu menu;
	
	ScreenChangeAction(CommandMenu menu) {
		this.menu = menu;
	}
	
	/**
	 * This sets the modify mode before the name input screen is shown.
	 */
	public final void run() {
		FighterSelectScreen.mode = EditMode.modify;
		Game.switchScreen(new NameInputScreen(), true);
	}
	
}

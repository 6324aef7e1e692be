package unnamed;

final class ResetScrollAction implements Action {
	
	private CommandMenu menu;
	
	ResetScrollAction(CommandMenu menu) {
		this.menu = menu;
	}
	
	/**
	 * This closes the menu and rebuilds the slot row.
	 */
	public final void run() {
		menu.reset();
		menu.owner.onResume();
	}
	
}

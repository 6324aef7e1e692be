package unnamed;

final class CommandCloseAction implements Action {
	
	private CommandMenu menu;
	
	CommandCloseAction(CommandMenu menu) {
		this.menu = menu;
	}
	
	/**
	 * This closes the menu and rebuilds the slot row.
	 */
	public final void run() {
		menu.reset();
		// onResume runs after reset, so the owner sees the menu already closed.
		menu.owner.onResume();
	}
	
}

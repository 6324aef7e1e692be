package unnamed;

final class ResetScrollAction implements Action {
	
	private CommandMenu menu;
	
	ResetScrollAction(CommandMenu menu) {
		this.menu = menu;
	}
	
	/**
	 * This resets the menu and also discards any pending drag offset.
	 */
	public final void run() {
		menu.reset();
		menu.owner.clearDrag();
	}
	
}

package unnamed;

final class ScrollLockAction implements Action {
	
	private CommandMenu menu;
	
	ScrollLockAction(CommandMenu menu) {
		this.menu = menu;
	}
	
	/**
	 * This asks whether to delete the chosen fighter.
	 */
	public final void run() {
		menu.owner.showDeleteDialog();
	}
	
}

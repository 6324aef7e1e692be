package unnamed;

final class CommandDeleteAction implements Action {
	
	private CommandMenu menu;
	
	CommandDeleteAction(CommandMenu menu) {
		this.menu = menu;
	}
	
	/**
	 * This asks whether to delete the chosen fighter.
	 */
	public final void run() {
		// Only asks; this action deletes nothing itself.
		menu.owner.showDeleteDialog();
	}
	
}

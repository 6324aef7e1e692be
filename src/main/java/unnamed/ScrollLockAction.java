package unnamed;

final class ScrollLockAction implements Action {
	
	private CommandMenu menu;
	
	ScrollLockAction(CommandMenu menu) {
		this.menu = menu;
	}
	
	/**
	 * This switches the owning scroll pane to the overlay thumb.
	 */
	public final void run() {
		menu.owner.showOverlay();
	}
	
}

/*
 * Advances the pants index through 0 to 3, wrapping 3 back to 0, then refreshes the avatar's
 * frames.
 */
package unnamed;

final class NextPantsAction implements Action {
	
	private AppearanceMenu screen;
	
	NextPantsAction(AppearanceMenu screen) {
		this.screen = screen;
	}
	
	public final void run() {
		screen.avatar.fighter.pantsIndex = (screen.avatar.fighter.pantsIndex + 1) % 4;
		screen.avatar.updateFrames();
	}
}

/*
 * Advances the hair index through 0 to 3, wrapping 3 back to 0, then refreshes the avatar's
 * frames.
 */
package unnamed;

final class NextHairAction implements Action {
	
	private AppearanceMenu screen;
	
	NextHairAction(AppearanceMenu screen) {
		this.screen = screen;
	}
	
	public final void run() {
		screen.avatar.fighter.hairIndex = (screen.avatar.fighter.hairIndex + 1) % 4;
		screen.avatar.updateFrames();
	}
}

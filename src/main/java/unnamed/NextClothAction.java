/*
 * Advances the cloth index through 0 to 3, wrapping 3 back to 0, then refreshes the avatar's
 * frames.
 */
package unnamed;

final class NextClothAction implements Action {
	
	private AppearanceMenu screen;
	
	NextClothAction(AppearanceMenu screen) {
		this.screen = screen;
	}
	
	public final void run() {
		screen.avatar.fighter.clothIndex = (screen.avatar.fighter.clothIndex + 1) % 4;
		screen.avatar.updateFrames();
	}
}

/*
 * Flips the fighter's gender, then updates the gender button's frame and the avatar's sprite
 * frames.
 */
package unnamed;

final class ToggleGenderAction implements Action {
	
	private AppearanceMenu screen;
	
	ToggleGenderAction(AppearanceMenu screen) {
		this.screen = screen;
	}
	
	public final void run() {
		screen.avatar.fighter.gender = Gender.opposite(screen.avatar.fighter.gender);
		screen.refreshPreview();
		screen.avatar.updateFrames();
	}
}

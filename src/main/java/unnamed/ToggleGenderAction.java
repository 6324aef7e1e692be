package unnamed;

final class ToggleGenderAction implements Action {
	
	private CharacterCreateScreen2 screen;
	
	ToggleGenderAction(CharacterCreateScreen2 screen) {
		this.screen = screen;
	}
	
	public final void run() {
		// The preview frame depends on the gender code, so it is refreshed after the switch.
		screen.avatar.fighter.gender = Gender.opposite(screen.avatar.fighter.gender);
		screen.refreshPreview();
		screen.avatar.updateFrames();
	}
}

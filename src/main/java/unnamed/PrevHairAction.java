/*
 * Steps the hair index back one; adding 3 mod 4 wraps 0 to 3 with no negative remainder.
 */
package unnamed;

final class PrevHairAction implements Action {
	
	private AppearanceMenu screen;
	
	PrevHairAction(AppearanceMenu screen) {
		this.screen = screen;
	}
	
	public final void run() {
		screen.avatar.fighter.hairIndex = (screen.avatar.fighter.hairIndex + 3) % 4;
		screen.avatar.updateFrames();
	}
}

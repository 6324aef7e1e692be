/*
 * Steps the pants index back one; adding 3 mod 4 wraps 0 to 3 with no negative remainder.
 */
package unnamed;

final class PrevPantsAction implements Action {
	
	private AppearanceMenu screen;
	
	PrevPantsAction(AppearanceMenu screen) {
		this.screen = screen;
	}
	
	public final void run() {
		screen.avatar.fighter.pantsIndex = (screen.avatar.fighter.pantsIndex + 3) % 4;
		screen.avatar.updateFrames();
	}
}

/*
 * Steps the cloth index back one; adding 3 mod 4 wraps 0 to 3 with no negative remainder.
 */
package unnamed;

final class PrevClothAction implements Action {
	
	private AppearanceMenu screen;
	
	PrevClothAction(AppearanceMenu screen) {
		this.screen = screen;
	}
	
	public final void run() {
		screen.avatar.fighter.clothIndex = (screen.avatar.fighter.clothIndex + 3) % 4;
		screen.avatar.updateFrames();
	}
}

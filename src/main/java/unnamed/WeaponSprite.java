/*
 * Weapon sprite that starts hidden on a 140 by 140 placeholder; loadWeapon swaps in a
 * weapon-and-gender image and shows it, and unload hides it and drops the image.
 */
package unnamed;

public final class WeaponSprite extends CropSprite {

	private boolean placeholder = true;

	public WeaponSprite(int x, int y) {
		super("/game/graphic/sprite/weapon/dummy.png", x, y, 140, 140);
		this.drawable = false;
	}

	public final void loadWeapon(Weapon weapon, Gender gender) {
		// The path takes the form type_gender.png, all lowercase.
		this.sprite = new SpriteImage(
			"/game/graphic/sprite/weapon/" +
			(weapon.getTypeName().toLowerCase() + "_" + gender.toString()).toLowerCase() + ".png",
			140, 140);
		setSize(sprite.frameWidth, sprite.frameHeight);
		this.drawable = true;
		this.placeholder = false;
	}

	public final void unload() {
		drawable = false;
		// Only an image set by loadWeapon has its size and image cleared.
		if (!placeholder) {
			sprite.imageSize = null;
			sprite.image = null;
		}
		sprite = null;
		System.gc();
	}
}

package unnamed;

public final class WeaponSprite extends BarPanel {

	private boolean placeholder = true;

	public WeaponSprite(int x, int y) {
		// Starts hidden with a placeholder image; loadWeapon swaps in the real sprite and shows
		// it.
		super("/game/graphic/sprite/weapon/dummy.png", x, y, 140, 140);
		this.visible = false;
	}

	public final void loadWeapon(Weapon weapon, Gender gender) {
		this.image = new SpriteImage(
			"/game/graphic/sprite/weapon/" +
			(weapon.getTypeName().toLowerCase() + "_" + gender.toString()).toLowerCase() + ".png",
			140, 140);
		setSize(image.width, image.height);
		this.visible = true;
		this.placeholder = false;
	}

	public final void unload() {
		visible = false;
		// Only an image set by loadWeapon has its source and data cleared.
		if (!placeholder) {
			SpriteImage loaded = image;
			loaded.source = null;
			loaded.data = null;
		}
		image = null;
		System.gc();
	}
}

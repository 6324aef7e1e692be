/*
 * Boss version of the fighter sprite: initLayers swaps in a boss body image named after the
 * gender, drops the normal layers and shadow, and adds a dark aura next to the weapon. The layout,
 * frame and transform overrides pass each change on to the aura so it moves and animates with the
 * body.
 */
package unnamed;

public final class BossFighter extends FighterSprite {

	private AnimatedSprite aura;

	public BossFighter(GhostFighter fighter) {
		super(fighter, 0, 0, Direction.right);
	}

	public final void dispose() {
		super.dispose();
		aura = null;
	}

	public final void initLayers() {
		layerGroup = new WidgetGroup();
		String name = fighter.gender.toString().toLowerCase();
		setImage(new StringBuffer().append("/game/graphic/sprite/fighter/body/boss_").append(name).append(".png").toString(), spriteWidth, spriteHeight);
		int x = size.width;
		int y = size.height;
		weaponSprite = new WeaponSprite(x, y);
		aura = new AnimatedSprite("/game/graphic/sprite/fighter/dark_aura.png", size.width, size.height,
				100, 100);
		// Stays hidden until onEntranceFinished switches it on.
		aura.active = false;
		shadow = new SpriteView("/game/graphic/ui/battle/shadow.png", x, y + 35);
		shadow.drawable = false;
		showLayers = false;
		layerGroup.addChild(aura);
		layerGroup.addChild(weaponSprite);
	}

	public final void layoutLayers(int x, int y) {
		super.layoutLayers(x, y);
		// The aura is placed at the sprite's size values at creation and only gets its real
		// position here.
		aura.setPosition(x, y);
	}

	public final void setFrame(int frameIndex) {
		super.setFrame(frameIndex);
		aura.setFrame(frameIndex);
	}

	public final void setTransform(Transform transform) {
		super.setTransform(transform);
		aura.setTransform(transform);
	}

	/**
	 * The aura becomes visible once the entrance has finished.
	 */
	public final void onEntranceFinished() {
		aura.active = true;
		super.onEntranceFinished();
	}

}

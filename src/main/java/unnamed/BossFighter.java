package unnamed;

public final class BossFighter extends FighterSprite {

	private AuraSprite aura;

	/**
	 * Placed at the origin, facing right.
	 */
	public BossFighter(GhostFighter fighter) {
		super(fighter, 0, 0, Direction.right);
	}

	public final void release() {
		super.release();
		aura = null;
	}

	/**
	 * Replaces the layered body with one boss image. The aura and shadow start hidden.
	 */
	public final void initLayers() {
		layers = new WidgetGroup();
		String name = fighter.type.toString().toLowerCase();
		loadLayer(new StringBuffer().append("/game/graphic/sprite/fighter/body/boss_").append(name).append(".png").toString(), spriteWidth, spriteHeight);
		int x = size.width;
		int y = size.height;
		weaponEffect = new WeaponSprite(x, y);
		aura = new AuraSprite("/game/graphic/sprite/fighter/dark_aura.png", size.width, size.height,
				100, 100);
		aura.active = false;
		shadow = new SpriteView("/game/graphic/ui/battle/shadow.png", x, y + 35);
		shadow.active = false;
		showLayers = false;
		layers.addChild(aura);
		layers.addChild(weaponEffect);
	}

	public final void layoutLayers(int x, int y) {
		super.layoutLayers(x, y);
		aura.setPosition(x, y);
	}

	public final void updateFrame(int elapsedMs) {
		super.updateFrame(elapsedMs);
		aura.updateFrame(elapsedMs);
	}

	public final void setState(BlendMode mode) {
		super.setState(mode);
		aura.setState(mode);
	}

	/**
	 * The aura becomes visible once the first attack has finished.
	 */
	public final void onAttackFinished() {
		aura.active = true;
		super.onAttackFinished();
	}

}

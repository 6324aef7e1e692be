package unnamed;

public final class BossAvatarSprite extends AvatarSprite {

	/**
	 * The super constructor calls the override below, so base layers are never built. The body
	 * image is swapped afterwards.
	 */
	public BossAvatarSprite(Fighter fighter, int x, int y) {
		super(fighter, x, y);
		super.setImage("/game/graphic/sprite/avatar/boss.png", size.width, size.height);
	}

	// the boss avatar is a single image without hair, cloth or pants layers
	public final void buildLayers(int x, int y) {
		showLayers = false;
        layers = new WidgetGroup();
    }
}

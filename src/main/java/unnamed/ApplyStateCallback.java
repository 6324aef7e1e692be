package unnamed;

/**
 * Reapplies the sprite's stored blend state once the retreat move completes.
 */
final class ApplyStateCallback implements Action {

    private FighterSprite sprite;

    ApplyStateCallback(FighterSprite sprite) {
        this.sprite = sprite;
    }

    public final void run() {
        sprite.setTransform(Transform.fromSide(sprite.side));
    }
}

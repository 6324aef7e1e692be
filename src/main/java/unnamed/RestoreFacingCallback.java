package unnamed;

/**
 * Reapplies the sprite's stored blend state once the retreat move completes.
 */
final class RestoreFacingCallback implements Action {

    private FighterSprite sprite;

    RestoreFacingCallback(FighterSprite sprite) {
        this.sprite = sprite;
    }

    public final void run() {
        sprite.setTransform(Transform.fromSide(sprite.side));
    }
}

package unnamed;

/**
 * Reapplies the transform for the sprite's stored side once the retreat move completes.
 */
final class RestoreFacingCallback implements Action {

    private FighterSprite sprite;

    RestoreFacingCallback(FighterSprite sprite) {
        this.sprite = sprite;
    }

    public final void run() {
        // Reads side at run time, so a change during the move is used.
        sprite.setTransform(Transform.fromSide(sprite.side));
    }
}

/*
 * Action that starts the sprite's forward walk once its dodge sequence ends.
 */
package unnamed;

final class WalkCallback implements Action {

    private FighterSprite sprite;

    WalkCallback(FighterSprite sprite) {
        this.sprite = sprite;
    }

    public final void run() {
        sprite.walkForward();
    }
}

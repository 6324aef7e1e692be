/*
 * Action run when the entrance overlay animation ends; it hands off to the sprite's
 * onEntranceFinished.
 */
package unnamed;

final class EntranceEndCallback implements Action {

    private FighterSprite sprite;

    EntranceEndCallback(FighterSprite sprite) {
        this.sprite = sprite;
    }

    public final void run() {
        sprite.onEntranceFinished();
    }
}

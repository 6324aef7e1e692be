package unnamed;

/**
 * Runs when the entrance fade ends, showing the shadow again and hiding the overlay.
 */
final class EndAttackCallback implements Action {

    private FighterSprite sprite;

    EndAttackCallback(FighterSprite sprite) {
        this.sprite = sprite;
    }

    public final void run() {
        sprite.onAttackFinished();
    }
}

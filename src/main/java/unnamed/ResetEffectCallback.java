package unnamed;

/**
 * Unloads the weapon graphic after the knockout slide completes.
 */
final class ResetEffectCallback implements Action {

    private FighterSprite sprite;

    ResetEffectCallback(FighterSprite sprite) {
        this.sprite = sprite;
    }

    public final void run() {
        sprite.weaponEffect.unload();
    }
}

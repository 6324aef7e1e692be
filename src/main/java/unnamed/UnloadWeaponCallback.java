/*
 * Action that unloads the sprite's weapon image after the weapon's fly-off move.
 */
package unnamed;

final class UnloadWeaponCallback implements Action {

    private FighterSprite sprite;

    UnloadWeaponCallback(FighterSprite sprite) {
        this.sprite = sprite;
    }

    public final void run() {
        sprite.weaponSprite.unload();
    }
}

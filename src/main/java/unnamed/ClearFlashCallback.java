/*
 * Action that switches the shared overlay off once the equip flash finishes.
 */
package unnamed;

final class ClearFlashCallback implements Action {

    ClearFlashCallback(FighterSprite sprite) {
    }

    public final void run() {
        BaseMenuScreen.getSharedOverlay().active = false;
    }
}

package unnamed;

/**
 * Sfx row's right arrow; flips sound effects.
 */
final class SfxRightArrowAction implements Action {
    private SettingsScreen owner;

    SfxRightArrowAction(SettingsScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.toggleSfxSetting();
    }
}

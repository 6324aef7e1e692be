package unnamed;

/**
 * Sfx row's left arrow; flips sound effects.
 */
final class SfxLeftArrowAction implements Action {
    private SettingsScreen owner;

    SfxLeftArrowAction(SettingsScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.toggleSfxSetting();
    }
}

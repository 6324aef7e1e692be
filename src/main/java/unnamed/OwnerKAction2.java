package unnamed;

/**
 * Menu action that toggles the music setting on the owning settings screen.
 */
final class OwnerKAction2 implements Action {
    private SettingsScreen owner;

    OwnerKAction2(SettingsScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        SettingsScreen screen = this.owner;
        screen.toggleMusicSetting();
    }
}

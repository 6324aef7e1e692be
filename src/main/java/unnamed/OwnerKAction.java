package unnamed;

/**
 * Menu action that toggles the music setting on the owning settings screen.
 */
final class OwnerKAction implements Action {
    private SettingsScreen owner;

    OwnerKAction(SettingsScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        SettingsScreen screen = this.owner;
        screen.toggleMusicSetting();
    }
}

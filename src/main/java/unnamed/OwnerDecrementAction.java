package unnamed;

/**
 * Menu action that lowers the owner's speed setting by one step.
 */
final class OwnerDecrementAction implements Action {
    private SettingsScreen owner;

    OwnerDecrementAction(SettingsScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        SettingsScreen screen;
        (screen = this.owner).changeSpeed(-1);
    }
}

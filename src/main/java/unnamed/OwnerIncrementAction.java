package unnamed;

/**
 * Menu action that raises the owner's speed setting by one step.
 */
final class OwnerIncrementAction implements Action {
    private SettingsScreen owner;

    OwnerIncrementAction(SettingsScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        SettingsScreen screen;
        (screen = this.owner).changeSpeed(1);
    }
}

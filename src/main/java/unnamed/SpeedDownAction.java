/*
 * Settings action that lowers the speed by one step.
 */
package unnamed;

final class SpeedDownAction implements Action {
    private SettingsScreen owner;

    SpeedDownAction(SettingsScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.changeSpeed(-1);
    }
}

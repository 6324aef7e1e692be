/*
 * Settings action that raises the speed by one step.
 */
package unnamed;

final class SpeedUpAction implements Action {
    private SettingsScreen owner;

    SpeedUpAction(SettingsScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.changeSpeed(1);
    }
}

/*
 * Closes the weapon-acquired dialog by clearing its active flag.
 */
package unnamed;

final class WeaponLearnedDismissAction implements Action {
    private WeaponLearnScreen owner;

    WeaponLearnedDismissAction(WeaponLearnScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.dialog.active = false;
    }
}

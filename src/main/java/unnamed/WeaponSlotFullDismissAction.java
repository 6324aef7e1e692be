/*
 * Closes the no-weapon-slot dialog by clearing its active flag.
 */
package unnamed;

final class WeaponSlotFullDismissAction implements Action {
    private WeaponLearnScreen owner;

    WeaponSlotFullDismissAction(WeaponLearnScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.dialog.active = false;
    }
}

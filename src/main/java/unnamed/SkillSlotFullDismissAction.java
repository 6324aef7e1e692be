/*
 * Closes the no-skill-slot dialog by clearing its active flag.
 */
package unnamed;

final class SkillSlotFullDismissAction implements Action {
    private SkillLearnScreen owner;

    SkillSlotFullDismissAction(SkillLearnScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.dialog.active = false;
    }
}

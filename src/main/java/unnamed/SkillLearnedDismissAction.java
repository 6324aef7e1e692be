/*
 * Closes the skill-learned dialog by clearing its active flag.
 */
package unnamed;

final class SkillLearnedDismissAction implements Action {
    private SkillLearnScreen owner;

    SkillLearnedDismissAction(SkillLearnScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.dialog.active = false;
    }
}

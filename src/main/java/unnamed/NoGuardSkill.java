/*
 * Skill 15 sets the ignore-guard tactic flag to true, whatever it was before.
 */
package unnamed;

public final class NoGuardSkill extends Skill {

	public NoGuardSkill() {
		super(15, "No Guard", 1, "Ignore most defensive skill.");
	}

	public final void apply(Character c) {
		c.tactics.ignoreGuard = true;
	}
}

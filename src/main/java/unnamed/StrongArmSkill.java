/*
 * Skill 7 sets the crit-chance tactic to 30, replacing any earlier value.
 */
package unnamed;

public final class StrongArmSkill extends Skill {

	public StrongArmSkill() {
		super(7, "Strong Arm", 1, "Your strong arm help you land critical hit.");
	}

	public final void apply(Character c) {
		c.tactics.critChance = 30;
	}
}

/*
 * Skill 18 sets the crit-block tactic to 30, replacing any earlier value.
 */
package unnamed;

public final class ShieldBlockSkill extends Skill {

	public ShieldBlockSkill() {
		super(18, "Shield Block", 2, "Your shield prevent critical strike.");
	}

	public final void apply(Character c) {
		c.tactics.critBlock = 30;
	}
}

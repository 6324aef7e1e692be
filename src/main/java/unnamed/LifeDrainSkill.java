/*
 * Skill 23 sets the life-drain tactic to 40, replacing any earlier value.
 */
package unnamed;

public final class LifeDrainSkill extends Skill {

	public LifeDrainSkill() {
		super(23, "Life Drain", 2, "You gain life with every strike.");
	}

	public final void apply(Character c) {
		c.tactics.lifeDrain = 40;
	}
}

/*
 * Skill 11 adds 100 to the enrage tactic; repeats stack.
 */
package unnamed;

public final class EnrageSkill extends Skill {

	public EnrageSkill() {
		super(11, "Enrage", 1, "Unleash inner force when desperate.");
	}

	public final void apply(Character c) {
		c.tactics.enrage += 100;
	}
}

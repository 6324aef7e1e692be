/*
 * Skill 3 adds 50 to the punch power tactic; repeats stack.
 */
package unnamed;

public final class IronFistSkill extends Skill {

	public IronFistSkill() {
		super(3, "Iron Fist", 1, "Your Fist can break Steel.");
	}

	public final void apply(Character c) {
		c.tactics.punchPower += 50;
	}
}

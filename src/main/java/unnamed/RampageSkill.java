/*
 * Skill 10 adds 50 attack power and takes 100 from the accuracy modifier; each application stacks.
 */
package unnamed;

public final class RampageSkill extends Skill {

	public RampageSkill() {
		super(10, "Rampage", 1, "You are stronger, but more predictable.");
	}

	public final void apply(Character c) {
		c.tactics.attackPower += 50;
		c.skillStats.modifiers.accuracy -= 100;
	}
}

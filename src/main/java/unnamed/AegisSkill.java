/*
 * Skill 26 sets the character's aegis tactic to 10; reapplying doesn't stack.
 */
package unnamed;

public final class AegisSkill extends Skill {

	public AegisSkill() {
		super(26, "Aegis", 2, "The Divine Shield might protect you.");
	}

	public final void apply(Character c) {
		c.tactics.aegis = 10;
	}
}

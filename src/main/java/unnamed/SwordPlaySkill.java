/*
 * Skill 6 adds 50 to the sword skill tactic; repeats stack.
 */
package unnamed;

public final class SwordPlaySkill extends Skill {

	public SwordPlaySkill() {
		super(6, "Sword Play", 1, "You are now more skillful with sword.");
	}

	public final void apply(Character c) {
		c.tactics.swordSkill += 50;
	}
}

/*
 * Skill 9 adds 50 attack power and takes 30 from both defense and armor; each application stacks.
 */
package unnamed;

public final class BerserkSkill extends Skill {

	public BerserkSkill() {
		super(9, "Berserk", 1, "You are stronger but more vulnerable.");
	}

	public final void apply(Character c) {
		c.tactics.attackPower += 50;
		c.tactics.defense -= 30;
		c.tactics.armor -= 30;
	}
}

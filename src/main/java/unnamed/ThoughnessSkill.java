/*
 * Skill 17 adds 80 health and takes 30 from attack power; each application stacks.
 */
package unnamed;

public final class ThoughnessSkill extends Skill {

	public ThoughnessSkill() {
		super(17, "Thoughness", 2, "You are tougher but less powerful.");
	}

	public final void apply(Character c) {
		c.skillStats.attributes.health += 80;
		c.tactics.attackPower -= 30;
	}
}

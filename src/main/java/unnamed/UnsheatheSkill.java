/*
 * Skill 12 sets the equip-speed tactic to 50, replacing any earlier value.
 */
package unnamed;

public final class UnsheatheSkill extends Skill {

	public UnsheatheSkill() {
		super(12, "Unsheathe", 1, "You are more eager to equip your weapon.");
	}

	public final void apply(Character c) {
		c.tactics.equipSpeed = 50;
	}
}

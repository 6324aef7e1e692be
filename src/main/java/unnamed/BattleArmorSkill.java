/*
 * Skill 21 adds 50 to the character's armor tactic, stacking on each application.
 */
package unnamed;

public final class BattleArmorSkill extends Skill {

	public BattleArmorSkill() {
		super(21, "Battle Armor", 2, "Your armor can withstand weapon.");
	}

	public final void apply(Character c) {
		c.tactics.armor += 50;
	}
}

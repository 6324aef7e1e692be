/*
 * Skill 24 turns on the potion tactic and sets its heal amount to 50; both are plain assignments,
 * so reapplying changes nothing.
 */
package unnamed;

public final class LifePotionSkill extends Skill {

	public LifePotionSkill() {
		super(24, "Life Potion", 2, "Drink potion to recover your life");
	}

	public final void apply(Character c) {
		c.tactics.potionEnabled = true;
		c.tactics.potionHeal = 50;
	}
}

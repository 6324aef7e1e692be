/*
 * Skill 22 sets the grip-strength tactic to 50, replacing any earlier value.
 */
package unnamed;

public final class StrongGripSkill extends Skill {

	public StrongGripSkill() {
		super(22, "Strong Grip", 2, "You hold your weapon firmly.");
	}

	public final void apply(Character c) {
		c.tactics.gripStrength = 50;
	}
}

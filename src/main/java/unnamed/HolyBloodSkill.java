/*
 * Skill 25 sets the self-heal tactic to 5, replacing any earlier value.
 */
package unnamed;

public final class HolyBloodSkill extends Skill {

	public HolyBloodSkill() {
		super(25, "Holy Blood", 2, "You possess self-healing blood.");
	}

	public final void apply(Character c) {
		c.tactics.selfHeal = 5;
	}
}

/*
 * Skill 4 sets the gatling tactic to 100, replacing any earlier value.
 */
package unnamed;

public final class GatlingPunchSkill extends Skill {

	public GatlingPunchSkill() {
		super(4, "Gatling Punch", 1, "Your combo punch is ready.");
	}

	public final void apply(Character c) {
		c.tactics.gatling = 100;
	}
}

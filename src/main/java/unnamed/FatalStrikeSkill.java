/*
 * Skill 5 sets the fatal-chance tactic to 5, replacing any earlier value.
 */
package unnamed;

public final class FatalStrikeSkill extends Skill {

	public FatalStrikeSkill() {
		super(5, "Fatal Strike", 1, "Your punch can deliver deadly strike.");
	}

	public final void apply(Character c) {
		c.tactics.fatalChance = 5;
	}
}

/*
 * Skill 13 sets the disarm tactic to 50, replacing any earlier value.
 */
package unnamed;

public final class ExpelSkill extends Skill {

	public ExpelSkill() {
		super(13, "Expel", 1, "You have mastered The Art of Disarm.");
	}

	public final void apply(Character c) {
		c.tactics.disarm = 50;
	}
}

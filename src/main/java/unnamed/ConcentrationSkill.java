/*
 * Skill 1 adds 6 to the character's focus attribute on each application.
 */
package unnamed;

public final class ConcentrationSkill extends Skill {

	public ConcentrationSkill() {
		super(1, "Concentration", 0, "Your mind is more focused.");
	}

	public final void apply(Character c) {
		c.skillStats.attributes.focus += 6;
	}
}

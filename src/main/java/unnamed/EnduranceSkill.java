/*
 * Skill 16 adds 40 to the character's health attribute on each application.
 */
package unnamed;

public final class EnduranceSkill extends Skill {

	public EnduranceSkill() {
		super(16, "Endurance", 2, "You can endure more hit in battle.");
	}

	public final void apply(Character c) {
		c.skillStats.attributes.health += 40;
	}
}

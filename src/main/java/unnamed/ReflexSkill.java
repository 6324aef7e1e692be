/*
 * Skill 19 adds 100 to the dodge modifier on each application.
 */
package unnamed;

public final class ReflexSkill extends Skill {

	public ReflexSkill() {
		super(19, "Reflex", 2, "Your reflex helps you evade attack.");
	}

	public final void apply(Character c) {
		c.skillStats.modifiers.dodge += 100;
	}
}

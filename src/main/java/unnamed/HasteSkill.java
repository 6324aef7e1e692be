package unnamed;

public final class HasteSkill extends Skill {

	public HasteSkill() {
		super(2, "Haste", 0, "You can move faster.");
	}

	public final void apply(Character c) {
		// Adds, so each application stacks another 6 speed.
		c.skillStats.attributes.speed += 6;
	}
}

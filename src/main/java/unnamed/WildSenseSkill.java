package unnamed;

public final class WildSenseSkill extends Skill {

	public WildSenseSkill() {
		super(14, "Wild Sense", 1, "Your inner beast can sense incoming attack.");
	}

	public final void apply(Character c) {
		// Adds, so each application stacks another 100 counter.
		c.skillStats.modifiers.counter += 100;
	}
}

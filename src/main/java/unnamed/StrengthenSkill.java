package unnamed;

public final class StrengthenSkill extends Skill {

	public StrengthenSkill() {
		super(0, "Strengthen", 0, "Your body became stronger.");
	}

	public final void apply(Character c) {
		// Adds, so each application stacks another 6 power.
		c.skillStats.attributes.power += 6;
	}
}

/*
 * Skill 27 sets the no-bandage tactic flag to true, whatever it was before.
 */
package unnamed;

public final class NoBandageSkill extends Skill {

	public NoBandageSkill() {
		super(27, "No Bandage", 2, "Prevent enemy from recover life.");
	}

	public final void apply(Character c) {
		c.tactics.noBandage = true;
	}
}

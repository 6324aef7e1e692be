/*
 * Skill 8 adds 100 to the accuracy modifier on each application.
 */
package unnamed;

public final class LockOnSkill extends Skill {

	public LockOnSkill() {
		super(8, "Lock On", 1, "You became more accurate.");
	}

	public final void apply(Character c) {
		c.skillStats.modifiers.accuracy += 100;
	}
}

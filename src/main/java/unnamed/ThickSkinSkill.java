/*
 * Skill 20 adds 50 to the defense tactic; repeats stack.
 */
package unnamed;

public final class ThickSkinSkill extends Skill {

	public ThickSkinSkill() {
		super(20, "Thick Skin", 2, "Your skin is as thick as rhino.");
	}

	public final void apply(Character c) {
		c.tactics.defense += 50;
	}
}

/*
 * Base for all skills: each subclass passes a fixed id, name and description up and changes a
 * Character's stats in apply, while create maps an id back to a new instance.
 */
package unnamed;

public abstract class Skill {

	public int id;
	public String name;
	public String description;

	protected Skill(int id, String name, int type, String desc) {
		this.id = id;
		this.name = name;
		this.description = desc;
	}

	public abstract void apply(Character c);

	/**
	 * Each case builds the subclass whose constructor passes that same id, so create(s.id)
	 * rebuilds s's type; ids outside 0 to 27 give null, which callers must check.
	 */
	public static Skill create(int id) {
		switch (id) {
			case 0: return new StrengthenSkill();
			case 1: return new ConcentrationSkill();
			case 2: return new HasteSkill();
			case 3: return new IronFistSkill();
			case 4: return new GatlingPunchSkill();
			case 5: return new FatalStrikeSkill();
			case 6: return new SwordPlaySkill();
			case 7: return new StrongArmSkill();
			case 8: return new LockOnSkill();
			case 9: return new BerserkSkill();
			case 10: return new RampageSkill();
			case 11: return new EnrageSkill();
			case 12: return new UnsheatheSkill();
			case 13: return new ExpelSkill();
			case 14: return new WildSenseSkill();
			case 15: return new NoGuardSkill();
			case 16: return new EnduranceSkill();
			case 17: return new ThoughnessSkill();
			case 18: return new ShieldBlockSkill();
			case 19: return new ReflexSkill();
			case 20: return new ThickSkinSkill();
			case 21: return new BattleArmorSkill();
			case 22: return new StrongGripSkill();
			case 23: return new LifeDrainSkill();
			case 24: return new LifePotionSkill();
			case 25: return new HolyBloodSkill();
			case 26: return new AegisSkill();
			case 27: return new NoBandageSkill();
			default: return null;
		}
	}

	/**
	 * Linear scan that is true when id is absent, including for an empty array; for example id 5
	 * in {3, 5} gives false.
	 */
	public static boolean notContains(int id, int[] skillIds) {
		for (int i = 0; i < skillIds.length; ++i) {
			if (skillIds[i] == id) return false;
		}
		return true;
	}
}

/*
 * Builds a boss opponent from a copy of a fighter, raising its attributes and damage by its boss
 * level and naming it from a fixed prefix list.
 */
package unnamed;

public final class GhostFighter extends Fighter {

	private int bonusPercent;
	private int level;

	/**
	 * Level is capped at 20. Example: bossLevel 3 gives +4 health, power and focus, +28 speed and a
	 * 15% damage bonus.
	 */
	public GhostFighter(Fighter original) {
		super(original);
		bonusPercent = 0;
		level = 0;
		level = Layout.min(original.bossLevel, 20);
		String prefix[] = {
				"Phantom", "Shadow", "Specter", "Spook", "Wraith", "Scourge", "Haunter", "Clone", "Shade", "Ghost",
				"Ghastly", "Dirge", "Hallow", "Spirit", "Void", "Soul", "Dopple", "Phantasm", "Doom", "Ego"
		};

		// Level 1 takes the first name, and level 20 takes the last.
		name = prefix[Layout.min(level - 1, prefix.length - 1)];
		stats.base.attributes.health += level + 1;
		stats.base.attributes.power += level + 1;
		stats.base.attributes.focus += level + 1;
		stats.base.attributes.speed += (level + 1) * 7;
		bonusPercent = level * 5;
		stats.recalc();
		stats.resetHealth();
	}

	public final int rollDamage() {
		int baseDamage = super.rollDamage();
		// 9999 passes through unscaled. Otherwise, with a 15% bonus, 10 damage becomes 115*10/100
		// = 11 after integer division.
		if (baseDamage == 9999) {
			return baseDamage;
		} else {
			return ((100 + bonusPercent) * baseDamage) / 100;
		}
	}

	public final int getLevel() {
		return level;
	}
}

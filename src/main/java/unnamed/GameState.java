/*
 * Keeps global progress and the fighter roster in static fields and writes them as named save
 * entries through the inherited add, has and get calls. save writes the global keys, then one
 * group of keys per fighter with its index appended. load reverses this, rebuilding each fighter
 * through addFighter and then restoring the selected player. A missing key leaves the current or
 * default value in place.
 */
package unnamed;

import java.util.Vector;

public final class GameState extends GameBase {

	/**
	 * Roster capacity: addFighter ignores fighters beyond it, and nextSlot raises it up to 3.
	 */
	public static int maxSlots = 1;
	public static int fighterCount = 0;
	/**
	 * -1 means no fighter is selected, and load applies the value only when it falls inside the
	 * roster.
	 */
	private static int currentFighter = -1;
	public static int levelCap = 3;
	public static int defaultLevelCap = 20;
	public static int gems = 5;
	private static long lastRewardTime = 0L;
	private static Vector fighters = new Vector();

	public GameState() {
		super("SketchFighter", "1.0", true, true);
	}

	public final void save() {
		add(new SaveEntry("Slot", maxSlots));
		add(new SaveEntry("Count", fighterCount));
		add(new SaveEntry("Gem", gems));
		add(new SaveEntry("Level Cap", levelCap));
		add(new SaveEntry("CurFighter", currentFighter));
		add(new SaveEntry("Battle Speed", GameConfig.speed));
		add(new SaveEntry("Daily Reward", lastRewardTime));

		for (int i = 0; i < fighterCount; i++) {
			Fighter fighter = getFighter(i);
			add(new SaveEntry("Fighter Name " + i, fighter.name));
			add(new SaveEntry("Fighter Visual " + i, fighter.getAppearance()));
			add(new SaveEntry("Fighter XP " + i, fighter.getExperienceState()));
			add(new SaveEntry("Fighter Stat " + i, fighter.getAttributes()));
			add(new SaveEntry("Fighter Skill " + i, fighter.getSkillIds()));
			add(new SaveEntry("Fighter Weapon " + i, fighter.getWeaponIds()));
			// Stored as [maxPoints, pendingSkills, pendingWeapons], and load reads them back by
			// the same positions.
			add(new SaveEntry("Fighter Unused Point " + i, new int[]{
					fighter.maxPoints, fighter.pendingSkills, fighter.pendingWeapons
			}));
			// The order matches the first three parameters of Energy.set: energy, maxEnergy,
			// secondsLeft.
			add(new SaveEntry("Fighter Energy " + i, new int[]{
					fighter.energy.energy, fighter.energy.maxEnergy, fighter.energy.secondsLeft
			}));
			add(new SaveEntry("Fighter EnergyTime " + i, fighter.energy.lastUpdate));
			add(new SaveEntry("Fighter BossCD " + i, fighter.bossTimer.duration));
			add(new SaveEntry("Fighter BossTime " + i, fighter.bossTimer.startTime));
			add(new SaveEntry("Fighter BossLevel " + i, fighter.bossLevel));
			add(new SaveEntry("Fighter Health Bonus " + i, fighter.stats.bonusHealth));
			System.out.println("Save Fighter " + i + "  Success");
		}
	}

	public final void load() {
		// Clearing first stops fighters left from an earlier load from piling up with the new
		// ones.
		fighters.removeAllElements();
		fighterCount = 0;
		if (has("Slot")) {
			maxSlots = get("Slot").getInt();
		}

		if (has("Count")) {
			fighterCount = get("Count").getInt();
		}

		if (has("Gem")) {
			gems = get("Gem").getInt();
		}

		if (has("Level Cap")) {
			levelCap = get("Level Cap").getInt();
		}

		if (has("CurFighter")) {
			currentFighter = get("CurFighter").getInt();
		}

		if (has("Battle Speed")) {
			GameConfig.speed = get("Battle Speed").getInt();
		}

		if (has("Daily Reward")) {
			lastRewardTime = get("Daily Reward").getLong();
		}

		int i = 0;
		// The bound is copied once because addFighter rewrites fighterCount on each call.
		for (int j = fighterCount; i < j; i++) {
			Fighter fighter = new Fighter(1);
			if (has("Fighter Name " + i)) {
				fighter.name = get("Fighter Name " + i).getString();
			}
			if (has("Fighter Visual " + i)) {
				fighter.setAppearance(get("Fighter Visual " + i).getIntArray());
			}

			if (has("Fighter XP " + i)) {
				fighter.setExperienceState(get("Fighter XP " + i).getIntArray());
			}
			if (has("Fighter Stat " + i)) {
				fighter.setAttributes(get("Fighter Stat " + i).getIntArray());
			}
			if (has("Fighter Skill " + i)) {
				fighter.setSkillIds(get("Fighter Skill " + i).getIntArray());
			}

			if (has("Fighter Weapon " + i)) {
				fighter.setWeaponIds(get("Fighter Weapon " + i).getIntArray());
			}
			if (has("Fighter Unused Point " + i)) {
				int arr[] = get("Fighter Unused Point " + i).getIntArray();
				fighter.maxPoints = arr[0];
				fighter.pendingSkills = arr[1];
				fighter.pendingWeapons = arr[2];
			}
			if (has("Fighter Energy " + i)) {
				int arr[] = get("Fighter Energy " + i).getIntArray();
				// The timestamp is read whenever the energy array exists, since save always writes
				// the two keys together.
				long regenTime = get("Fighter EnergyTime " + i).getLong();
				fighter.energy.set(arr[0], arr[1], arr[2], regenTime);
			}
			if (has("Fighter BossCD " + i)) {
				int duration = get("Fighter BossCD " + i).getInt();
				long startTime = get("Fighter BossTime " + i).getLong();
				fighter.bossTimer.reset(duration, startTime);
			}
			if (has("Fighter BossLevel " + i)) {
				fighter.bossLevel = get("Fighter BossLevel " + i).getInt();
			}
			if (has("Fighter Health Bonus " + i)) {
				fighter.stats.bonusHealth = get("Fighter Health Bonus " + i).getInt();
			}
			addFighter(fighter);
			System.out.println("Load Fighter " + i + "  Success");
		}
		// fighterCount now counts the fighters actually added, which maxSlots can hold below the
		// saved count.
		if (currentFighter >= 0 && currentFighter < fighterCount) {
			GameConfig.player = getFighter(currentFighter);
		}
	}

	public static Fighter getFighter(int index) {
		return index < fighters.size() ? (Fighter) fighters.elementAt(index) : null;
	}

	public static void addFighter(Fighter f) {
		if (fighters.size() < maxSlots) {
			fighters.addElement(f);
			fighterCount = fighters.size();
		}
	}

	public static void removeFighter(int index) {
		if (index < fighterCount) {
			fighters.removeElementAt(index);
			fighterCount = fighters.size();
			// Later fighters shift down one index and currentFighter keeps its number. Only
			// removing the selected index clears the player.
			if (currentFighter == index) {
				GameConfig.player = null;
			}
		}
	}

	public static void selectFighter(int index) {
		if (index < fighterCount) {
			currentFighter = index;
			GameConfig.player = getFighter(index);
		}
	}

	public static Energy getEnergy() {
		return GameConfig.player != null ? GameConfig.player.energy : null;
	}

	public static TimeState getBossTimer() {
		return GameConfig.player != null ? GameConfig.player.bossTimer : null;
	}

	public static void nextSlot() {
		// Example: 1 becomes 2, then 3, and stays 3 on further calls.
		maxSlots = Layout.min(++maxSlots, 3);
	}

	public static boolean canRaiseLevelCap() {
		// Needs a selected player. Example: a cap of 3 with the player at level 3 gives true, and
		// once the cap equals defaultLevelCap it gives false.
		return GameConfig.player.getLevel() >= levelCap
				&& levelCap != defaultLevelCap;
	}

	public static void resetLevelCap() {
		levelCap = defaultLevelCap;
	}

	public static void checkDailyReward() {
		long current = System.currentTimeMillis();
		long diff = current - lastRewardTime;
		// one day in milliseconds
		if (diff >= 86400000L) {
			gems++;
			lastRewardTime = current;
			GameConfig.queue.addElement(new PopupMessage("DAILY REWARD!", "You receive 1 GEM. Play everyday to get more gem"));
			Game.save();
		}
	}
}

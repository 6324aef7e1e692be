/*
 * Holds a level, the XP cost of the next one and a running XP total.
 */
package unnamed;

public final class Level {

	public int points;
	public int level;
	public int totalXp;
	public int nextCost;

	public Level() {
		this(0, 1);
	}

	public Level(int points, int levels) {
		compute(points, levels);
	}

	/**
	 * Example: level 1 costs 4 and level 3 costs 20; level 6 would cost 44 but is capped at 40.
	 */
	public static int costFor(int lvl) {
		int next = 2 + ((lvl - 1) << 2);
		return Layout.min(next << 1, 40);
	}

	/**
	 * Adds the current level's cost level-1 times, e.g. 3 levels gives 2×20=40.
	 */
	public final void compute(int start, int levels) {
		points = start;
		level = levels;
		nextCost = costFor(levels);
		int total = start;
		for (int i = 1; i < level; i++) {
			total += costFor(level);
		}

		totalXp = total;
	}
}

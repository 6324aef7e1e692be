package unnamed;

public final class Money {

	/**
	 * Six fixed step values, independent of the fetched prices.
	 */
	public static final int[] weaponPrices = {5, 10, 15, 20, 40, 50};

	// defaults, replaced by WeaponCatalog.load()
	public static int[] prices = {100, 210, 440};
	public static String[] multipliers = {"0.5", "1.0", "2.0"};
	public static String currency = "$";

	/** Checks if we can afford something. */
	public static boolean canAfford(int amount) {
		return GameState.gems >= amount;
	}

	/** Subtracts gems if affordable, then saves the game. */
	public static void spend(int amount) {
		// Unaffordable amounts are silently ignored, with no save.
		if (canAfford(amount)) {
			GameState.gems -= amount;
			Game.save();
		}
	}

	/** Adds gems and runs a callback, then saves the game. */
	public static void earn(int amount, Action callback) {
		// There is no overflow check; the callback runs before the save.
		GameState.gems += amount;
		callback.run();
		Game.save();
	}
}

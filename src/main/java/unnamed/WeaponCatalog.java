package unnamed;

/**
 * Holds the purchasable entries fetched from the backend and
 * mirrors their prices and labels into Money.
 */
public final class WeaponCatalog {

	private static boolean loaded = false;
	private static WeaponInfo[] weapons = null;

	/** Fetches the entries once, when the backend is available. */
	public static void load() {
		if (!Backend.available || loaded) return;

		// Nothing changes and loaded stays false on null or empty results, so a later call
		// retries.
		WeaponInfo[] result = Backend.fetchWeapons();
		if (result == null || result.length <= 0) return;

		weapons = result;

		int[] priceList = new int[result.length];
		String[] rateList = new String[result.length];

		if (result.length > 0) {
			// Currency comes from the first entry only, and one currency is assumed for all.
			Money.currency = result[0].getCurrency();
		}

		for (int i = 0; i < result.length; i++) {
			// A non-numeric price throws before Money is updated, leaving the defaults in place.
			priceList[i] = Integer.parseInt(result[i].getPrice());
			rateList[i] = result[i].getMultiplier();
		}

		// Both arrays are swapped together so that index i matches in prices and multipliers.
		Money.multipliers = rateList;
		Money.prices = priceList;
		loaded = true;
	}

	/** Starts the purchase of the entry at the given index, or runs failAction if there is none. */
	public static void buy(int index, Action successAction, Action failAction) {
		// Throws if load never succeeded, since weapons is still null then; negative indexes are
		// not rejected here.
		if (weapons.length <= 0 || index >= weapons.length) {
			failAction.run();
			return;
		}
		Backend.purchase(weapons[index], successAction, failAction);
	}

	/** How many entries are offered; 3 when the backend is unavailable. */
	public static int count() {
		if (Backend.available) {
			// Throws when the backend is available but load has not yet stored entries.
			return weapons.length;
		}
		return 3;
	}

	/** Label for a row, like "0.5 $...100#". */
	public static String weaponLabel(int index) {
		// Indexes Money arrays, so index must be below their length, three before loading.
		return Money.multipliers[index] + " "
			+ Money.currency + "..."
			+ Money.prices[index] + "#";
	}

	/**
	 * Returns the index of the first entry priced at 200 or more,
	 * else the last entry (0 when there are none). The argument
	 * is not used.
	 */
	public static int findStartIndex(int costTier) {
		int[] prices = Money.prices;
		int count = prices.length;

		for (int i = 0; i < count; i++) {
			// With the defaults {100, 210, 440} this returns 1.
			if (prices[i] >= 200) {
				return i;
			}
		}

		if (count > 0) return count - 1;
		return 0;
	}
}

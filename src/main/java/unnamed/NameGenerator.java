/*
 * Picks first names by gender from two 40-entry lists and draws sets of distinct random indices
 * into them. Any gender other than male or female gets an empty name.
 */
package unnamed;

public final class NameGenerator {

	/**
	 * Shared list length, used both to wrap indices and to bound random draws.
	 */
	private static int nameCount = 40;

	public static String randomName(Gender gender) {
		return nameFor(gender, GameConfig.random.nextInt(nameCount));
	}

	public static String nameFor(Gender gender, int index) {
		String name = "";

		if (gender == Gender.male) {
			String names[] = {
					"James", "John", "Eric", "Mike", "Will", "David", "Joe", "Frank", "Jack", "Tommy",
					"Chris", "Danny", "Paul", "Mark", "Adam", "Billy", "Luke", "Steve", "Eddie", "Brian",
					"Bruce", "Tony", "Kevin", "Jason", "Jeff", "Obi", "Hyude", "Agha", "Gavard", "Zack",
					"Jim", "Don", "Smith", "Harry", "Seth", "Robb", "Ned", "Ben", "Clark", "Abe"
			};

			// The index wraps, so 45 picks entry 5.
			name = names[index % nameCount];
		} else if (gender == Gender.female) {
			String names[] = {
					"Mary", "Tina", "Linda", "Amy", "Elly", "Jenny", "Maria", "Lisa", "Karen", "Betty",
					"Helen", "Grace", "Donna", "Carol", "Laura", "Sarah", "Lucy", "Lily", "Rose", "Susan",
					"Sharon", "Emma", "Ruth", "Eva", "Agnes", "Vega", "Anna", "Lina", "Lala", "Chloe",
					"Paula", "Kana", "Mira", "Hana", "Aria", "Nana", "Judy", "Angela", "Alya", "Molly"
			};

			name = names[index % nameCount];
		}

		return name;
	}

	public static int[] randomIndices(int count) {
		int result[] = new int[count];
		for (int i = 0; i < count; i++) {
			int number;
			// Redraws until the number differs from every earlier pick, so count must not exceed
			// nameCount (40), or this loop never ends.
			for (boolean unique = false; !unique; result[i] = number) {
				unique = true;
				number = GameConfig.random.nextInt(nameCount);
				for (int j = 0; j < i; j++) {
					if (result[j] == number) {
						unique = false;
						break;
					}
				}

			}

		}

		return result;
	}
}

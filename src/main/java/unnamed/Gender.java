/*
 * Two gender constants, female with code 0 and male with code 1. fromCode and opposite return null
 * for any other input, and random picks either code with even odds.
 */
package unnamed;

public final class Gender extends EnumBase {

	public static final Gender female = new Gender("FEMALE", 0);
	public static final Gender male = new Gender("MALE", 1);

	private Gender(String name, int value) {
		super(name, value);
	}

	public static Gender fromCode(int value) {
		if (value == male.getCode()) {
			return male;
		}
		return value == female.getCode() ? female : null;
	}

	public static Gender random() {
		return fromCode(GameConfig.random.nextInt(2));
	}

	public static Gender opposite(Gender gender) {
		if (gender == male) {
			return female;
		}
		return gender == female ? male : null;
	}
}

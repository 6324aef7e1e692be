/*
 * Starts a cursor over the attacker's shuffled weapon order. Without weapons, order stays null and
 * ready stays false.
 */
package unnamed;

public final class WeaponCursor {

	public int order[];
	public int cursor;
	public boolean ready;

	public WeaponCursor(Fighter attacker) {
		order = null;
		ready = false;
		cursor = 0;
		if (attacker.weapons.size() > 0) {
			order = attacker.shuffledOrder();
			cursor = 0;
			ready = true;
		}
	}
}

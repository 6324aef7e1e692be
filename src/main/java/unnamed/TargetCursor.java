package unnamed;

public final class TargetCursor {

	public int order[];
	public int cursor;
	public boolean ready;

	/**
	 * Without weapons, order stays null and ready stays false.
	 */
	public TargetCursor(Fighter attacker) {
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

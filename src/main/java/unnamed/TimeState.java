package unnamed;

public final class TimeState {

	public long startTime;
	public int duration;
	public boolean changed = false;
	public boolean done = true;

	public TimeState() {
		reset(0, System.currentTimeMillis());
	}

	/**
	 * A zero duration marks the timer done, a nonzero one pending.
	 */
	public final void reset(int newDuration, long newStartTime) {
		duration = newDuration;
		startTime = newStartTime;
		if (duration == 0) {
			done = true;
		} else {
			done = false;
		}
	}

	/**
	 * Starts a pending countdown of 17999 or 299 from now.
	 */
	public final void startCooldown(boolean won) {
		startTime = System.currentTimeMillis();
		if (won) {
			duration = 17999;
		} else {
			duration = 299;
		}

		done = false;
	}

	public static String twoDigits(int i) {
		if (i < 10) {
			return new StringBuffer().append("0").append(i).toString();
		} else {
			return String.valueOf(i);
		}
	}
}

/*
 * Tracks a fighter's energy points and a countdown in seconds to the next regenerated point, which
 * takes one hour. advanceTime and gain add points up to maxEnergy, and consume spends one,
 * starting the countdown when it leaves full. The dirty and regenDirty flags mark changes to the
 * count and to the countdown.
 */
package unnamed;

public final class Energy {

	public long lastUpdate;
	public int energy;
	public int maxEnergy;
	public int secondsLeft;
	public boolean dirty;
	public boolean regenDirty;

	public Energy() {
		this(5, 5, 0, System.currentTimeMillis());
	}

	// only the timestamp is taken over, the counters always start at 5/5
	private Energy(int maxEnergy, int energy, int secondsLeft, long timestamp) {
		dirty = false;
		regenDirty = false;
		set(5, 5, 0, timestamp);
	}

	public final void set(int energy, int maxEnergy, int secondsLeft, long timestamp) {
		this.energy = energy;
		this.maxEnergy = maxEnergy;
		this.secondsLeft = secondsLeft;
		lastUpdate = timestamp;
	}

	public final void advanceTime(int elapsedSeconds) {
		if (isFull()) {
			return;
		}

		// Leftover seconds are applied first, then whole hours. Example: 3/5 with 100 seconds left
		// and 3750 elapsed: 150 seconds pass the countdown, giving 4/5 with 3550 left, then the
		// hour gives 5/5 and clears the countdown.
		int fullEnergyGain = elapsedSeconds / 3600;
		int remainder = elapsedSeconds % 3600;
		if (fullEnergyGain > 0) {
			if (remainder != 0) {
				advanceTime(remainder);
			}
			gain(fullEnergyGain);
		} else if (remainder != 0) {
			if (remainder > secondsLeft) {
				remainder -= secondsLeft;
				secondsLeft = 3600;
				gain(1);
				advanceTime(remainder);
			} else if (remainder == secondsLeft) {
				secondsLeft = 3600;
				regenDirty = true;
				gain(1);
			} else if (remainder < secondsLeft) {
				secondsLeft -= remainder;
				regenDirty = true;
			}
		}
	}

	public final void gain(int amount) {
		if (isFull()) {
			return;
		}

		energy = Layout.min(maxEnergy, energy + amount);
		dirty = true;
		if (isFull()) {
			secondsLeft = 0;
			regenDirty = true;
		}
	}

	public final void consume() {
		// Leaving full starts a fresh countdown and stamps lastUpdate. Below full, the countdown
		// is already running.
		if (isFull()) {
			secondsLeft = 3599;
			energy--;
			lastUpdate = System.currentTimeMillis();
			dirty = true;
			regenDirty = true;
			Game.save();
			return;
		}
		if (energy == 0) {
			System.out.println("WARNING! Using Energy when it was 0");
			return;
		} else {
			energy--;
			dirty = true;
			Game.save();
			return;
		}
	}

	public final String label() {
		return new StringBuffer().append(energy).append("/").append(maxEnergy).toString();
	}

	public final String regenText() {
		if (secondsLeft == 0) {
			return "";
		}

		// Example: 65 seconds gives "more in 01m 05s", and exactly 60 gives "more in 01m ".
		int minutes = secondsLeft / 60;
		int seconds = secondsLeft % 60;
		String text = "more in ";
		text += minutes > 0 ? new StringBuffer().append(pad(minutes)).append("m ").toString() : "";
		text += seconds > 0 ? new StringBuffer().append(pad(seconds)).append("s").toString() : "";
		return text;
	}

	public final boolean isFull() {
		return energy == maxEnergy;
	}

	private static String pad(int i) {
		if (i < 10) {
			return "0".concat(String.valueOf(i));
		} else {
			return String.valueOf(i);
		}
	}
}

/*
 * Draws a reward type from a weighted table chosen by the boss and perfect flags, then applies
 * that reward to the current player and saves.
 */
package unnamed;

public final class Reward {

	/**
	 * Each table gives percent chances for rollReward's slots 0 to 4, which map to types 5 down to
	 * 1.
	 */
	private static int baseWeights[] = {
			10, 15, 15, 15, 20
	};
	private static int perfectWeights[] = {
			10, 20, 20, 20, 15
	};
	private static int bossWeights[] = {
			20, 20, 25, 25, 10
	};
	private static int perfectBossWeights[] = {
			20, 25, 25, 25, 5
	};

	public static int rollReward(boolean boss, boolean perfect) {
		int weights[] = baseWeights;
		if (boss) {
			weights = perfect ? perfectBossWeights : bossWeights;
		} else {
			weights = perfect ? perfectWeights : baseWeights;
		}

		int roll = GameConfig.random.nextInt(100);
		int total = 0;
		int reward = 5;
		for (int i = 0; i < weights.length; i++) {
			total += weights[i];
			if (roll < total) {
				reward = i;
				break;
			}
		}
		// Slot i gives type 5 - i, and a roll past the table's total leaves slot 5, which is type
		// 0. Example: with the base table, roll 30 passes totals 10 and 25 and stops at 40, slot
		// 2, giving type 3; roll 80 exceeds 75 and gives type 0.
		return 5 - reward;
	}

	/**
	 * Types 0-4 need a current fighter. An unknown type returns "" but still saves the
	 * game.
	 */
	public static String applyReward(int rewardType) {
		String rewardText = "";
		switch (rewardType) {
			case 0:
				rewardText = "YOU GOT 1 EXP";
				GameConfig.player.gainExperience(1, false);
				break;

			case 1:
				rewardText = "YOU GOT 1 ENERGY";
				GameConfig.player.energy.gain(1);
				break;

			case 2:
				rewardText = "YOU GOT WEAPON";
				GameConfig.player.pendingWeapons++;
				GameConfig.player.learnPendingWeapons(true);
				break;

			case 3:
				rewardText = "YOU GOT BONUS LIFE";
				GameConfig.player.stats.bonusHealth++;
				GameConfig.player.stats.recalc();
				break;

			case 4:
				rewardText = "YOU GOT SKILL";
				GameConfig.player.pendingSkills++;
				GameConfig.player.learnPendingSkills(true);
				break;

			case 5:
				rewardText = "YOU GOT GEM";
				GameState.gems++;
				break;
		}
		Game.save();
		return rewardText;
	}
}

package unnamed;

public final class BossBattleScreen extends BattleScreen {

    public final void setup() {
	super.setup();
    }

    public final void showResult(boolean won, boolean perfect) {
	// A plain win earns half the level cost with a floor of 20 experience; a perfect win earns
	// the full cost with a floor of 30. A loss earns none.
	int expPoint = won ? Layout.max(Level.costFor(GameConfig.player.experience.level)/2, 20) : 0;
	if (won && perfect) {
	    expPoint = Layout.max(Level.costFor(GameConfig.player.experience.level), 30);
	}

	if (won) {
	    // A perfect win awards 2 gems and a plain win awards 1.
	    int gemPoint = 1;
	    if (perfect) {
		gemPoint = 2;
		dialog.setTitleAndMessage("ULTIMATE VICTORY!",
					  "Amazing, You can beat BOSS easily. You got " + gemPoint + " GEM and " + expPoint + " EXP Point");
	    } else {
		dialog.setTitleAndMessage("YOU ARE AWESOME!",
					  "Wow, You have defeated BOSS. You got " + gemPoint + " GEM and " + expPoint + " EXP Point");
	    }

	    GameState.gems += gemPoint;

	    // The level rises by one after each boss win and is capped at 20.
	    GameConfig.player.bossLevel = Layout.min(GameConfig.player.bossLevel + 1, 20);

	    GameConfig.player.gainExperience(expPoint, true);

	    // The reward index is rolled now and only played out when OK is pressed.
	    int prize = Reward.rollReward(true, perfect);

	    dialog.showOk("OK", new BossResultOkAction(this, prize));
	} else {
	    if (perfect) {
		dialog.setTitleAndMessage("COMPLETE DEFEAT",
					  "Maybe you should train more before challenging BOSS again");
	    } else {
		dialog.setTitleAndMessage("NOT LUCKY YET",
					  "Try again later. Better luck next time");
	    }

	    dialog.showOk("OK", new BossLoseAction(this));
	}

	dialog.show(false);
    }

    public final void initBattle() {
	firstFighter = GameConfig.getPlayer();
	secondFighter = GameConfig.getOpponent();

	firstFighter.resetBattle();
	secondFighter.resetBattle();
	firstFighter.stats.resetHealth();
	secondFighter.stats.resetHealth();

	Battle battle = new Battle(firstFighter, secondFighter);

	// The whole battle is simulated up front; the runners only replay the recorded action lists.
	battle.fight();
	battle.printLog();

	playerRunner = new ActionRunner(this, new FighterSprite(battle.fighterA, Direction.left),
				      battle.actionsA, Direction.left);
	// The enemy side must be a GhostFighter, because the cast fails on any other fighter type.
	enemyRunner = new ActionRunner(this, new BossFighter((GhostFighter) battle.fighterB), battle.actionsB,
				     Direction.right);
    }
}

package unnamed;

public final class BossIntroScreen extends BaseScreen {
    private boolean bossReady;

    private GhostFighter playerUnit;
    private WidgetGroup container;
    private TextLabel timerLabel;

    public BossIntroScreen() {
	bossReady = false;
    }

    public final void setup() {
	setupNavButtons(2, 3);

	Game.progress = 50;

	container = new WidgetGroup();
	addChild(container);

	// The opponent is a GhostFighter built from the player's own fighter.
	playerUnit = new GhostFighter(GameConfig.player);
	EnemyInfoPanel left = new EnemyInfoPanel(Game.screenWidth/4, Game.centerY - 20,
						 GameConfig.player, false, false);
	SpriteView vs = new SpriteView("/game/graphic/ui/battle/vs.png",
				       Game.centerX, Game.centerY);
	EnemyInfoPanel right = new EnemyInfoPanel(Game.screenWidth*3/4, Game.centerY - 20,
						  playerUnit, true, true);

	timerLabel = new SmallFontLabel("", Game.centerX,
				    Game.screenHeight - 20);

	container.addChild(vs);
	container.addChild(left);
	container.addChild(right);

	container.addChild(timerLabel);

	Game.progress = 80;

	createDialog();

	Game.progress = 90;

	updateBossTimer();

	Game.progress = 100;
    }

    public final void release() {
	super.release();
	playerUnit = null;
	container = null;
	timerLabel = null;
    }

    public final void onLeftPressed() {
	Game.switchScreen(new HomeScreen(), false);
    }

    public final void onRightPressed() {
	if (bossReady) {
	    Energy energy = GameState.getEnergy();
	    // Fighting the boss takes energy here, before the battle screen loads.
	    energy.consume();

	    GameConfig.opponent = playerUnit;
	    LoadingScreen.autoBattle = true;
	    Game.switchScreen(new BossBattleScreen(), true);
	    return;
	}

	dialog.setTitleAndMessage("RESET TIMER?",
				  "Spend 5 Gem to reset Timer? You have " + GameState.gems + " gems.");
	dialog.showYesNo("YES", "NO", new ConfirmResetTimerAction(this),
			 new DismissResetTimerAction(this));

	dialog.setActive(false);
    }

    public final void resetTimer() {
	if (Money.canAfford(5)) {
	    // The gem cost is 5; the reset clears the selected fighter's boss cooldown.
	    TimeState boss = GameConfig.player.bossTimer;
	    TimeState n = boss;
	    n.duration = 0;
	    n.done = true;
	    n = boss;
	    n.startTime = System.currentTimeMillis();
	    Money.spend(5);

	    updateBossTimer();
	    return;
	}

	dialog.setTitleAndMessage("NOT ENOUGH GEM",
				  "You dont have enough Gem. Purchase now?");
	dialog.showYesNo("YES", "NO",
			 new BuyGemsForTimerAction(this),
			 new DismissTimerGemAction(this));

	dialog.setActive(true);
    }

    public final void tick() {
        updateBossTimer();
	super.tick();
    }

    // Counts the boss cooldown down by the whole seconds elapsed and refreshes the label.
    private void updateBossTimer() {
	if (!bossReady) {
	    TimeState boss = GameState.getBossTimer();
	    if (boss.done) {
		TimeState n = boss;
		// A finished timer keeps its start at now, so no elapsed time piles up.
		n.startTime = System.currentTimeMillis();
	    } else {
		long elapsed = System.currentTimeMillis() - boss.startTime;
		int sec = (int) (elapsed/1000L);
		if (sec > 0) {
		    int s = sec;

		    // The duration counts down no lower than 0 and is marked done when it reaches 0.
		    if (boss.duration > 0) {
			boss.duration = Layout.max(boss.duration - s, 0);
			if (boss.duration == 0)
			    boss.done = true;
		    }

		    // Marks the label as stale; only whole seconds move startTime forward, so the
		    // remainder carries over.
		    boss.changed = true;
		    boss.startTime += sec*1000;
		}
	    }

	    if (GameState.getBossTimer().done) {
                rightButton.setFrame(3);
		timerLabel.setText("BOSS is Ready");
		// Once ready, this screen stops updating the timer for its lifetime.
		bossReady = true;
            } else {
                rightButton.setFrame(17);
                if (GameState.getBossTimer().changed) {
                    GameState.getBossTimer().changed = false;
                    TextLabel label = timerLabel;
                    TimeState boss2 = GameState.getBossTimer();

                    String text;

                    if (boss2.duration == 0) {
                        text = "";
                    } else {
                        // Splits the seconds into units, so 3725 gives 1 hour, 2 minutes and 5
                        // seconds; zero units are left out.
                        int hours = boss2.duration / 3600;
                        int mins = (boss2.duration % 3600) / 60;
                        int secs = (boss2.duration % 3600) % 60;
                        text = "ready in "
                            + (hours > 0 ? TimeState.twoDigits(hours) + "h " : "")
                            + (mins > 0 ? TimeState.twoDigits(mins) + "m " : "")
                            + (secs > 0 ? TimeState.twoDigits(secs) + "s" : "");
                    }
                    label.setText(text);
                }
            }
	}
    }

}

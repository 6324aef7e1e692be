/*
 * Shows the player against a boss built from GameConfig.player, with a countdown until the boss
 * can be fought. Each tick calls updateBossTimer, which drains the boss timer by whole elapsed
 * seconds. Once the timer is done, updateBossTimer switches the right button frame and sets
 * bossReady, and the timer is not checked again. After that, pressing right spends energy and
 * starts an automatic boss battle. Before that, pressing right offers a paid timer reset, whose
 * yes action calls resetTimer.
 */
package unnamed;

public final class BossIntroScreen extends BaseScreen {
    /**
     * Set once the timer is seen as done and never cleared, so a ready boss stays ready for the
     * life of this screen.
     */
    private boolean bossReady;

    private GhostFighter boss;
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

	boss = new GhostFighter(GameConfig.player);
	EnemyInfoPanel left = new EnemyInfoPanel(Game.screenWidth/4, Game.centerY - 20,
						 GameConfig.player, false, false);
	SpriteView vs = new SpriteView("/game/graphic/ui/battle/vs.png",
				       Game.centerX, Game.centerY);
	EnemyInfoPanel right = new EnemyInfoPanel(Game.screenWidth*3/4, Game.centerY - 20,
						  boss, true, true);

	timerLabel = new SmallFontLabel("", Game.centerX,
				    Game.screenHeight - 20);

	container.addChild(vs);
	container.addChild(left);
	container.addChild(right);

	container.addChild(timerLabel);

	Game.progress = 80;

	createDialog();

	Game.progress = 90;

	// Run once here so the label and right button match the timer before the first tick.
	updateBossTimer();

	Game.progress = 100;
    }

    public final void release() {
	super.release();
	boss = null;
	container = null;
	timerLabel = null;
    }

    public final void onLeftPressed() {
	Game.switchScreen(new HomeScreen(), false);
    }

    public final void onRightPressed() {
	if (bossReady) {
	    Energy energy = GameState.getEnergy();
	    energy.consume();

	    // The boss is stored in GameConfig before switching, because the battle screen reads its
	    // opponent from there.
	    GameConfig.opponent = boss;
	    LoadingScreen.autoBattle = true;
	    Game.switchScreen(new BossBattleScreen(), true);
	    return;
	}

	dialog.setTitleAndMessage("RESET TIMER?",
				  "Spend 5 Gem to reset Timer? You have " + GameState.gems + " gems.");
	dialog.showYesNo("YES", "NO", new ConfirmResetTimerAction(this),
			 new DismissResetTimerAction(this));

	dialog.show(false);
    }

    public final void resetTimer() {
	if (Money.canAfford(5)) {
	    // The gem cost is 5; the reset clears the selected fighter's boss cooldown.
	    TimeState timer = GameConfig.player.bossTimer;
	    // Zero duration with done set leaves the countdown finished, and the updateBossTimer call
	    // below refreshes the button and label.
	    timer.duration = 0;
	    timer.done = true;
	    timer.startTime = System.currentTimeMillis();
	    Money.spend(5);

	    updateBossTimer();
	    return;
	}

	dialog.setTitleAndMessage("NOT ENOUGH GEM",
				  "You dont have enough Gem. Purchase now?");
	dialog.showYesNo("YES", "NO",
			 new BuyGemsForTimerAction(this),
			 new DismissTimerGemAction(this));

	dialog.show(true);
    }

    public final void tick() {
        updateBossTimer();
	super.tick();
    }

    // Counts the boss cooldown down by the whole seconds elapsed and refreshes the label.
    private void updateBossTimer() {
	if (!bossReady) {
	    TimeState timer = GameState.getBossTimer();
	    if (timer.done) {
		// While the timer is done, startTime keeps following the clock so no stale elapsed time
		// builds up.
		timer.startTime = System.currentTimeMillis();
	    } else {
		long elapsed = System.currentTimeMillis() - timer.startTime;
		// Partial seconds carry over because startTime later moves forward by exactly sec*1000:
		// 2500 ms elapsed consumes 2 seconds and leaves 500 ms for the next call.
		int sec = (int) (elapsed/1000L);
		if (sec > 0) {

		    if (timer.duration > 0) {
			// Clamped at zero, so 90 seconds elapsed against 30 remaining ends at 0 rather than
			// -60.
			timer.duration = Layout.max(timer.duration - sec, 0);
			if (timer.duration == 0)
			    timer.done = true;
		    }

		    timer.changed = true;
		    timer.startTime += sec*1000;
		}
	    }

	    if (GameState.getBossTimer().done) {
                rightButton.setFrame(3);
		timerLabel.setText("BOSS is Ready");
		bossReady = true;
            } else {
                rightButton.setFrame(17);
                // The label is rebuilt only when the countdown changed, and the flag is then
                // cleared.
                if (GameState.getBossTimer().changed) {
                    GameState.getBossTimer().changed = false;

                    String text;

                    if (timer.duration == 0) {
                        text = "";
                    } else {
                        // Example: 3725 seconds splits into 1 hour, 2 minutes and 5 seconds; any
                        // part that is zero is left out of the text.
                        int hours = timer.duration / 3600;
                        int mins = (timer.duration % 3600) / 60;
                        int secs = (timer.duration % 3600) % 60;
                        text = "ready in "
                            + (hours > 0 ? TimeState.twoDigits(hours) + "h " : "")
                            + (mins > 0 ? TimeState.twoDigits(mins) + "m " : "")
                            + (secs > 0 ? TimeState.twoDigits(secs) + "s" : "");
                    }
                    timerLabel.setText(text);
                }
            }
	}
    }

}

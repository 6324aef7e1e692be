package unnamed;

/**
 * Combat screen. Runs the battle simulation internally,
 * then plays back the pre-calculated actions visually.
 */
public class BattleScreen extends BaseMenuScreen {

	// the two fighters going at it
	public static Fighter firstFighter = null;
	public static Fighter secondFighter = null;

	private FighterSprite playerSprite;
	protected FighterSprite enemySprite;
	private HealthBarPanel playerHealth;
	private HealthBarPanel enemyHealth;
	private SpriteView background;
	protected TextLabel banner;
	private WidgetGroup hudLayer;
	private BattleTextLayer textLayer;
	protected WidgetGroup buttonPanel;
	protected ActionRunner playerRunner;
	protected ActionRunner enemyRunner;
	private BattleScene scene;
	public boolean fightActive = false;
	private boolean battleOver = false;

	PrizeDialog dialog;

	public void setup() {
		Game.playTrack("/game/sound/battle.mid",
			ContentType.MIDI, Playback.LOOP);

		Game.input.consume();
		GameConfig.updateLayout();

		Game.progress = 30;
		this.background = new SpriteView("/game/graphic/ui/battle/arena.png");
		this.addChild(background);

		Game.progress = 40;
		// Must run before the sprite lines below, because it creates playerRunner and enemyRunner,
		// which supply the sprites.
		initBattle();

		Game.progress = 50;
		this.playerSprite = playerRunner.sprite;
		playerSprite.setPosition(
			GameConfig.marginX,
			Game.screenHeight - GameConfig.marginY
		);
		// Called after setPosition so the shadow follows the final spot.
		playerSprite.updateShadow();

		this.enemySprite = enemyRunner.sprite;
		enemySprite.setPosition(
			Game.screenWidth - GameConfig.marginX,
			Game.screenHeight - GameConfig.marginY
		);
		enemySprite.updateShadow();

		// Takes the sprites, so it has to come after both of them are placed.
		this.scene = new BattleScene(playerSprite, enemySprite);
		this.addChild(scene);

		Game.progress = 70;
		int sceneHalfWidth = Game.centerX;

		playerHealth = new HealthBarPanel(
			10, 10, Anchor.LEFT);
		enemyHealth = new HealthBarPanel(
			Game.screenWidth - 10, 10, Anchor.RIGHT);

		BigFontLabel playerName = new BigFontLabel(
			GameConfig.getPlayer().name.toUpperCase(),
			10 + HealthBarPanel.barWidth, 35);
		playerName.setStyle(Anchor.RIGHT, Alignment.TOP);

		BigFontLabel enemyName = new BigFontLabel(
			GameConfig.getOpponent().name.toUpperCase(),
			Game.screenWidth - (10 + HealthBarPanel.barWidth), 35);
		enemyName.setStyle(Anchor.LEFT, Alignment.TOP);

		SpriteView vsLabel = new SpriteView(
			"/game/graphic/ui/battle/vs.png",
			sceneHalfWidth, 25);

		this.addChild(playerHealth);
		this.addChild(enemyHealth);
		this.addChild(vsLabel);
		this.addChild(playerName);
		this.addChild(enemyName);

		Game.progress = 80;

		int bannerY = Game.centerY;
		banner = new BigFontLabel(
			"READY",
			sceneHalfWidth, bannerY - 30);
		// Stays hidden until showReady turns it on.
		banner.active = false;

		this.hudLayer = new WidgetGroup();

		textLayer = new BattleTextLayer();
		buttonPanel = new WidgetGroup();
		// Inactive until fifty ticks after endBattle, so the result dialog cannot be used during
		// the fight.
		buttonPanel.active = false;

		dialog = new PrizeDialog();
		// This first OK handler is replaced by showResult before the dialog becomes active.
		dialog.showOk("OK", new Action() {
			public final void run() {
				Game.switchScreen(new StatScreen(), true);
			}
		});
		buttonPanel.addChild(dialog);

		// Order of addition sets layering: banner, then text, then buttons on top.
		hudLayer.addChild(banner);
		hudLayer.addChild(textLayer);
		hudLayer.addChild(buttonPanel);
		this.addChild(hudLayer);

		Game.progress = 100;
	}

	public final void release() {
		super.release();
		playerHealth = null;
		enemyHealth = null;
		playerSprite = null;
		enemySprite = null;
		scene = null;
		dialog = null;
		background = null;
		banner = null;
		hudLayer = null;
		textLayer = null;
		buttonPanel = null;

		firstFighter = null;
		secondFighter = null;
		// Clears the opponent and sets it to null, so a new battle must set it again before
		// getOpponent is used.
		GameConfig.opponent.clear();
		GameConfig.opponent = null;

		// The runners are released after the fields are nulled; they are still held here and
		// released last.
		playerRunner.release();
		enemyRunner.release();

		playerRunner = null;
		enemyRunner = null;
	}

	/** Sets up the fighters and runs the fight simulation. */
	public void initBattle() {
		firstFighter = GameConfig.getPlayer();
		secondFighter = GameConfig.getOpponent();
		// The stats are reset before the simulation so a previous battle does not carry over.
		firstFighter.resetBattle();
		secondFighter.resetBattle();
		firstFighter.stats.printStats();
		secondFighter.stats.printStats();

		Battle battle = new Battle(firstFighter, secondFighter);
		// The whole fight is calculated now; the ActionRunners only replay its recorded actions.
		battle.fight();
		battle.printLog();

		// In setup, this left-direction runner's sprite goes on the left margin as the player.
		playerRunner = new ActionRunner(this,
			new FighterSprite(
				battle.fighterA, Direction.left),
			battle.actionsA, Direction.left);

		enemyRunner = new ActionRunner(this,
			new FighterSprite(
				battle.fighterB, Direction.right),
			battle.actionsB, Direction.right);

		// drop the simulation data once the runners hold what they need
		battle.fighterA = null;
		battle.fighterB = null;
		battle.actionsA = null;
		battle.actionsB = null;
		// Entries are cleared before the logs are dropped.
		battle.cursorA.order = null;
		battle.cursorB.order = null;
		battle.cursorA = null;
		battle.cursorB = null;
		battle.potionUsed = null;
		battle.untouched = null;
	}

	/**
	 * Plays the player's intro action, then the enemy's after
	 * a short delay, then shows READY.
	 */
	public final void start() {
		playerSprite.setOffset(0, 0);
		enemySprite.setOffset(0, 0);

		playerSprite.playEntrance(new Action() {
			public final void run() {
				// The enemy's entrance starts two timer units after the player's entrance
				// finishes.
				enemySprite.setTask(Timer.create(
					2, new Action() {
						public final void run() {
							enemySprite.playEntrance(new Action() {
								public final void run() {
									showReady();
								}
							});
						}
					}), true);
			}
		});
	}

	/** Shows "READY!" then "FIGHT!" before combat starts. */
	public final void showReady() {
		playerSprite.playIdle();
		enemySprite.playIdle();

		banner.active = true;
		banner.setText("READY!");

		// READY shows for 25 units, then FIGHT for 25 more, and only then does fightActive start
		// replay.
		banner.setTask(Timer.create(
			25, new Action() {
				public final void run() {
					playHitMusic();
					banner.setText("FIGHT!");

					banner.setTask(Timer.create(
						25, new Action() {
							public final void run() {
								fightActive = true;
								banner.drawable = false;
							}
						}), true);
				}
			}), true);
	}

	/** Called when the battle is over. Determines winner and shows result. */
	public final void endBattle(Direction loser, boolean perfect) {
		LoadingScreen.autoBattle = false;
		// Bars update one last time before battleOver freezes them.
		updateBars();
		battleOver = true;

		// The runner that plays the FAINT passes its own side, so right means the enemy fell.
		if (loser == Direction.right) {
			Game.playTrack("/game/sound/win.mid",
				ContentType.MIDI, Playback.ONCE);
			showResult(true, perfect);
		} else {
			Game.playTrack("/game/sound/lose.mid",
				ContentType.MIDI, Playback.ONCE);
			showResult(false, perfect);
		}

		// Buttons are enabled and fightActive cleared only after 50 units, so the end animation
		// finishes first.
		banner.setTask(Timer.create(
			50, new Action() {
				public final void run() {
					buttonPanel.active = true;
					fightActive = false;
					Game.input.consume();
				}
			}), true);
	}

	/** Shows win/lose result with XP and potential loot prize. */
	public void showResult(boolean won, boolean perfect) {

		int exp = 0;
		if (won) {
			// Won: 8 for perfect, else 4. Lost: 1 if perfect, else 2; perfect on a loss means no
			// hits landed.
			exp = perfect ? 8 : 4;
		} else {
			exp = perfect ? 1 : 2;
		}

		GameConfig.player.gainExperience(exp, true);

		if (won) {
			if (perfect) {
				// A gem is added directly, without going through Money.earn.
				GameState.gems += 1;
				Game.save();
				dialog.setTitleLinesAndMessage(
					new String[]{"YOU GOT", "PERFECT WIN"},
					"Amazing! You completely defeat your enemy. You got 1 GEM and "
					+ exp + " EXP Point");
			} else {
				dialog.setTitleLinesAndMessage(
					new String[]{"CONGRATS", "YOU WON!"},
					"You are Strong!. You got " + exp + " EXP Point");
			}

			// The prize is rolled now, before the player presses OK, so it does not change later.
			final int prize = Reward.rollReward(false, perfect);

			dialog.showOk("OK", new Action() {
				public final void run() {
					dialog.setPrize(prize, new Action() {
						public final void run() {
							openNextScene(false);
						}
					});
					dialog.startRoll();
				}
			});
			// Calling showOk again replaces the OK handler set in setup.
			dialog.show(false);
		} else {
			if (perfect) {
				dialog.setTitleLinesAndMessage(
					new String[]{"YOU LOST", "TERRIBLY"},
					"You should at least hit once. You got " + exp + " EXP Point");
			} else {
				dialog.setTitleLinesAndMessage(
					new String[]{"SORRY", "YOU LOST"},
					"You run out of luck. You got " + exp + " EXP Point");
			}
			dialog.showOk("OK", new Action() {
				public final void run() {
					dialog.active = false;
					showUpgradeOffer();
				}
			});
			dialog.show(false);
		}
	}

	/** Suggests upgrading the fighter, then opens an upgrade screen. */
	public final void showUpgradeOffer() {
		dialog.setTitleAndMessage("UPGRADE FIGHTER",
			"Buy Weapon and Skill to make your fighter stronger.");
		dialog.showOk("OK", new Action() {
			public final void run() {
				BattleScreen.openNextScene(true);
			}
		});
		dialog.show(false);
	}

	/**
	 * Navigates to next scene. 50% chance for
	 * Skill vs Weapon upgrade screen, otherwise
	 * goes directly to StatScreen.
	 */
	public static void openNextScene(boolean showLearn) {
		if (showLearn) {
			// Skill and weapon screens each get an even 50% chance.
			int roll = GameConfig.random.nextInt(2);
			switch (roll) {
			case 0:
				Game.switchScreen(new SkillLearnScreen(), true);
				break;
			default:
				Game.switchScreen(new WeaponLearnScreen(), true);
				break;
			}
		} else {
			Game.switchScreen(new StatScreen(), true);
		}
	}

	// show popup text at a position
	public final void showMessage(String text, int x, int y) {
		textLayer.showText(text, x, y);
	}

	// show a damage number
	public final void showNumber(int damage, int x, int y) {
		textLayer.addChild(
			new FloatingText(1, String.valueOf(damage), x, y));
	}

	// show a status icon; type 6 also shows the extra value beside it
	public final void showStat(int statusType, int extra, int x, int y) {
		textLayer.addChild(
			new FloatingText(2, statusType, x, y));

		// Only status type 6 shows the extra value, drawn 50 pixels to the right.
		if (statusType == 6) {
			textLayer.showText(String.valueOf(extra), x + 50, y);
		}
	}

	public final void update() {
		super.update();
		if (fightActive) {
			// Each tick moves both runners one step while the fight is active.
			playerRunner.performNext();
			enemyRunner.performNext();
			updateBars();
		}
	}

	private void updateBars() {
		// The bars freeze once the battle is over, so late sprite changes do not move them.
		if (!battleOver) {
			playerHealth.setValue(playerSprite.getHealthLevel());
			enemyHealth.setValue(enemySprite.getHealthLevel());
		}
	}
}

/*
 * Main hub screen with three mode tabs, an energy bar, a player info panel and a dialog that
 * drives the gem and energy flows. Selecting a mode checks energy and level before switching
 * screens; when a check fails, it opens dialog prompts whose actions call back into this screen.
 * The level-cap upgrade costs 200 gems. When gems fall short, rollUpgrade starts a gem purchase
 * through WeaponCatalog and passes addGems-bound and failure actions, and addGems credits the gems
 * and retries the upgrade. Each tick regenerates energy by whole elapsed seconds, and the right
 * refill button is active only while energy is below maximum.
 */
package unnamed;

public final class HomeScreen extends BaseScreen {

    private ChoiceMenuPanel modeTab1;
    private ChoiceMenuPanel modeTab2;
    private ChoiceMenuPanel modeTab3;

    private PlayerInfoPanel infoPanel;
    private EnergyPanel energyBar;

    /**
     * Index 0 to 2 of the highlighted tab; keypad LEFT and RIGHT change it with wraparound modulo
     * 3.
     */
    private int currentMode;
    private WidgetGroup panel;
    private int slotMargin;
    private int slotGap;

    public HomeScreen() {
        this.currentMode = 0;
	slotMargin = 10;
	// Splits the width left after two margins, the info panel and one button into three
	// equal slots; integer division drops the remainder.
	slotGap = ((Game.screenWidth - (2 * slotMargin + PlayerInfoPanel.panelWidth + ContentScreen.width)) / 3);
    }

    public final void setup() {
	WeaponCatalog.load();

	Game.progress = 40;

	setupNavButtons(2, 14);

	Game.progress = 50;

	panel = new WidgetGroup();
	addChild(panel);

        int panelX = Game.screenWidth - 80;

        modeTab1 = new ChoiceMenuPanel(panelX, 40, 0);
        modeTab2 = new ChoiceMenuPanel(panelX, 100, 1);
        modeTab3 = new ChoiceMenuPanel(panelX, 160, 2);

        modeTab1.setAction(new FirstModeAction(this));
        modeTab2.setAction(new SecondModeAction(this));
        modeTab3.setAction(new ThirdModeAction(this));

        panel.addChild(modeTab1);
        panel.addChild(modeTab2);
        panel.addChild(modeTab3);

        energyBar = new EnergyPanel(Game.centerX - 60, Game.screenHeight - 30);
	panel.addChild(energyBar);

	// The panel centre sits one margin and one gap in, plus half its width. For example, if the
	// width is 240, the panel 100 and the button 40, the gap is (240-160)/3=26 and x is
	// 10+26+50=86.
	infoPanel = new PlayerInfoPanel(slotMargin + slotGap + PlayerInfoPanel.panelWidth/2,
                          Game.centerY);
	panel.addChild(infoPanel);

	Game.progress = 60;
	createDialog();
	Game.progress = 70;
	// Only in keypad mode is the first tab highlighted; touch mode leaves the tabs as built.
	if (Game.inputMode == InputMode.KEYPAD) {
	    setMode(0);
	}
	Game.progress = 90;
	// Run once in setup so the right button's state matches the energy before the first tick.
	updateTimers();
	Game.progress = 100;
    }

    public final void release() {
	super.release();
	modeTab1 = null;
	modeTab2 = null;
	modeTab3 = null;
	panel = null;
	infoPanel = null;
	energyBar = null;
    }

    public final void onLeftPressed() {
	Game.switchScreen(new StatScreen(), true);
    }

    public final void onRightPressed() {
	offerEnergyRefill();
    }

    private void showNoEnergy() {
	dialog.setTitleAndMessage("NO ENERGY",
				  "Your energy is not enough to fight. Refill now?");
	dialog.showYesNo("YES", "NO",
			 new ConfirmEnergyRefillAction(this),
			 new DismissEnergyRefillAction(this));

	dialog.show(false);
    }

    public final void offerEnergyRefill() {
        // One gem per missing energy point: with a maximum of 10 and 7 current, cost and missing
        // are both 3; at full energy cost is 0 and no dialog appears.
        int cost =  GameConfig.player.energy.maxEnergy - GameConfig.player.energy.energy;
        if (cost > 0) {
        	int missing = cost;
        	dialog.setTitleAndMessage("REFILL ENERGY?",
				  "Spend " + cost + " Gems to refill " + missing +
				  " Energy? You have " + GameState.gems + " gems.");
		dialog.showYesNo("YES", "NO",
			 new RefillEnergyAction(this, cost, missing),
			 new DismissRefillAction(this));

		dialog.show(false);
        }
    }

    public final void buyEnergy(int missing, int cost) {
	// The gain is applied before the spend, and the info panel is refreshed after both.
	if (Money.canAfford(cost)) {
	    GameConfig.player.energy.gain(missing);
	    Money.spend(cost);
	    infoPanel.refresh();
	    return;
	}

	dialog.setTitleAndMessage("NOT ENOUGH GEM",
				  "You dont have enough Gem. Purchase now?");
	dialog.showYesNo("YES", "NO",
			 new BuyGemsAction(this),
			 new DismissGemPromptAction(this));

	dialog.show(true);
    }

    // Raising the level cap costs 200 gems.
    public final void tryUpgradeLevel() {
	if (Money.canAfford(200)) {
	    Money.spend(200);
	    infoPanel.refresh();
	    onLevelUpgraded();
	    return;
	}
        // When gems are short, rollUpgrade tries to buy gems instead of failing outright.
        infoPanel.refresh();
	rollUpgrade();
    }

    public final void rollUpgrade() {
	if (Backend.available) {
	    // The catalog index found for 200 selects a price from Money.prices; that price travels
	    // inside PurchaseUpgradeSlotAction to addGems, and both actions go to WeaponCatalog.buy.
	    int idx = WeaponCatalog.findStartIndex(200);
	    int cost = Money.prices[idx];

	    WeaponCatalog.buy(idx,
		     new PurchaseUpgradeSlotAction(this, cost),
		     new UpgradeFailureAction(this));
	    return;
	}

	// Without the backend, no purchase is attempted and the failure dialog is shown at once.
	showUpgradeFailure();
    }

    public final void addGems(int cost) {
	// The bought amount is added first, then the same 200-gem check as tryUpgradeLevel runs; if
	// the player is still short, they are asked to buy again.
	GameState.gems = GameState.gems + cost;
	if (Money.canAfford(200)) {
	    Money.spend(200);
	    infoPanel.refresh();
	    onLevelUpgraded();
	    return;
	}
        infoPanel.refresh();
	dialog.setTitleAndMessage("NOT ENOUGH GEM",
				  "You dont have enough Gem. Purchase now?");
	dialog.showYesNo("YES", "NO",
			 new ConfirmGemPurchaseAction(this),
			 new DismissGemPurchaseAction(this));

	dialog.show(true);
    }

    private void onLevelUpgraded() {
	// The cap reset is saved before the success message appears.
	GameState.resetLevelCap();
	Game.save();

	dialog.setTitleAndMessage("LEVEL UPGRADED",
				  "Congratulations! You have Upgraded Level Cap.");
	dialog.showOk("OK", new UpgradeSuccessAction(this));

	dialog.show(false);
    }

    public final void showUpgradeFailure() {
	dialog.setTitleAndMessage("UPGRADE FAILURE", "Oops! There is problem upgrading your level. Please try again.");
	dialog.showOk("OK", new DismissUpgradeFailureAction(this));

	dialog.show(false);
    }

    public final void handleInput(InputState input) {
	// Keypad input is ignored entirely while the dialog is active.
	if (!dialog.active) {
	    if (input.isPressed(Key.LEFT)) {
		// Adding 2 modulo 3 steps back with wraparound: from tab 0 it goes to tab 2.
		setMode((currentMode + 2)%3);
	    }

	    if (input.isPressed(Key.RIGHT)) {
		setMode((currentMode + 1)%3);
	    }

	    if (input.isPressed(Key.FIRE)) {
		input.consume();
		onModeSelected(currentMode);
	    }
	}
    }

    /**
     * Only the tab matching mode is enabled; any other value disables all three but is still
     * stored.
     */
    private void setMode(int mode) {
	modeTab1.setEnabled(mode == 0);
	modeTab2.setEnabled(mode == 1);
        modeTab3.setEnabled(mode == 2);
	currentMode = mode;
    }

    public final void onModeSelected(int mode) {
	switch (mode) {
	  case 0:
	    // Both fight modes need at least one energy point; the multiplayer mode does not.
	    if (GameState.getEnergy().energy > 0) {
		// When the cap can be raised, the player is asked to pay first; the no answer still
		// continues to enemy selection.
		if (GameState.canRaiseLevelCap()) {
		    dialog.setTitleAndMessage("UPGRADE LEVEL?",
					      "You have to upgrade level to continue receiving XP. Spend 200 Gem to Upgrade Level?");
		    dialog.showYesNo("YES",
				     "NO",
				     new ConfirmLevelUpgradeAction(this),
				     new ProceedUpgradeAction(this));
		    dialog.show(true);
		    return;
		}
		Game.switchScreen(new EnemySelectScreen(), true);
		return;
	    }
	    showNoEnergy();
	    return;
	  case 1:
	    if (GameState.getEnergy().energy > 0) {
		// Boss mode also requires player level 4 or higher; below that only a message is shown.
		if (GameConfig.player.getLevel() >= 4) {
		    Game.switchScreen(new BossIntroScreen(), true);
		    return;
		}
		dialog.setTitleAndMessage("YOU ARE TOO WEAK",
					  "You must be at least level 4 to challenge BOSS");
		dialog.showOk("OK", new DismissWeakBossAction(this));
		dialog.show(false);
		return;
	    }
	    showNoEnergy();
	    return;
	  case 2:
	    Game.switchScreen(new ComingSoonScreen(), true);
	    break;
	  default:
	    break;
	}
    }

    public final void tick() {
        updateTimers();
	super.tick();
    }

    // Regenerates energy for every whole second elapsed since the last update.
    private void updateTimers() {
	Energy energy = GameState.getEnergy();
	if (energy.isFull()) {
	    // While energy is full, lastUpdate follows the clock, so regeneration counts from the
	    // moment energy drops below full.
	    energy.lastUpdate = System.currentTimeMillis();
	} else {
	    long elapsed = System.currentTimeMillis() - energy.lastUpdate;
	    // Whole seconds only: lastUpdate advances by exactly that many milliseconds, so 1800 ms
	    // gives 1 second and keeps 800 ms for the next tick.
	    int sec = (int) (elapsed/1000L);
	    if (sec > 0) {
		energy.advanceTime(sec);
		energy.lastUpdate += sec*1000;
	    }
	}
	// The refill button is usable only below maximum energy, in step with offerEnergyRefill, which
	// shows nothing at full.
	if (GameState.getEnergy().isFull()) {
	    rightButton.active = false;
	} else {
	    rightButton.active = true;
	}
    }
}

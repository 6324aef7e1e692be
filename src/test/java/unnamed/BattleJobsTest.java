package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;

/** Jobs 12 to 15: training battle, level cap, boss battle, energy. */
public class BattleJobsTest {
    private Fighter hero;

    @Before
    public void setUp() {
        Phone.start();
        Phone.restart();
        Backend.setPaid(false);
        LoadingScreen.autoBattle = false;
        // A fixed seed makes fights and prize rolls repeat, and the exact numbers asserted below
        // depend on it.
        GameConfig.random = new Random(11);
        GameConfig.queue.removeAllElements();
        // A cap of 3 puts a level 3 fighter at the cap in the upgrade test.
        GameState.levelCap = 3;
        GameState.gems = 5;
    }

    /** A saved, selected fighter of the given level with 999 life, so it wins its fights. */
    private Fighter select(int level) {
        hero = new Fighter(level);
        hero.name = "HERO";
        hero.setAttributes(new int[]{999, 10, 10, 10});
        // One slot, so the hero is the only fighter saved.
        GameState.maxSlots = 1;
        Phone.onlyFighter(hero);
        Game.save();
        return hero;
    }

    private static HomeScreen home() throws InterruptedException {
        Game.switchScreen(new HomeScreen(), true);
        return (HomeScreen) Phone.runUntil(HomeScreen.class);
    }

    /** Goes on past the loading notice and plays the fight back until the result dialog takes input. */
    private static BattleScreen playBack(Class screenClass) throws InterruptedException {
        // 100 frames bring up the automatic-battle notice before it is checked.
        for (int i = 0; i < 100; i++) {
            Phone.frames(1);
            Thread.sleep(5);
        }
        assertTrue(Game.isLoading()); // "This Battle is automatic", waiting for a press
        for (int i = 0; i < 400 && Game.isLoading(); i++) {
            Phone.press(Key.FIRE);
            Thread.sleep(5);
        }
        BattleScreen battle = (BattleScreen) Phone.runUntil(screenClass);
        // Bounded at 20000 frames, so a fight that never ends fails the assert instead of hanging.
        for (int i = 0; i < 20000 && !battle.buttonPanel.active; i++) {
            Phone.frames(1);
        }
        assertTrue(battle.buttonPanel.active);
        return battle;
    }

    /** OK on the result, then the prize roll and its OK. */
    private static void takePrize(BattleScreen battle) throws InterruptedException {
        battle.dialog.okButton.onPress();
        // The 45 frames between the two presses let the prize roll run.
        Phone.frames(45);
        battle.dialog.okButton.onPress();
        Phone.runUntil(StatScreen.class);
    }

    @Test
    public void trainingCostsEnergyAndAWinGivesExperienceThatIsSaved() throws InterruptedException {
        select(1);
        home().onModeSelected(0);
        EnemySelectScreen pick = (EnemySelectScreen) Phone.runUntil(EnemySelectScreen.class);
        pick.selectEnemy(1);
        pick.onRightPressed();
        assertEquals(4, hero.energy.energy);

        takePrize(playBack(BattleScreen.class));
        assertEquals(2, hero.getLevel()); // a win gives 4 or 8 experience, level 2 costs 4
        assertEquals(12, hero.maxPoints); // and 2 stat points

        // Restart reloads the save, so these checks prove that level and energy were stored.
        Phone.restart();
        assertEquals(2, GameState.getFighter(0).getLevel());
        assertEquals(4, GameState.getFighter(0).energy.energy);
    }

    @Test
    public void atTheCapTwoHundredGemsRaiseItElseThePurchaseFails() throws InterruptedException {
        select(3);
        Backend.startBackend();
        GameState.gems = 10;
        HomeScreen home = home();
        home.onModeSelected(0);
        assertTrue(home.dialog.yesButton.action instanceof ConfirmLevelUpgradeAction); // "UPGRADE LEVEL?"
        home.dialog.yesButton.onPress();
        assertTrue(home.dialog.okButton.action instanceof DismissUpgradeFailureAction); // billing unpaid
        assertEquals(3, GameState.levelCap);
        assertEquals(10, GameState.gems);

        GameState.gems = 250;
        home.onModeSelected(0);
        home.dialog.yesButton.onPress();
        assertTrue(home.dialog.okButton.action instanceof UpgradeSuccessAction);
        assertEquals(20, GameState.levelCap);
        // 250 minus the 200-gem price.
        assertEquals(50, GameState.gems);
        Phone.restart();
        assertEquals(20, GameState.levelCap);
    }

    @Test
    public void theBossNeedsLevelFourAndAWinRaisesItsLevelGivesGemsAndStartsTheCooldown()
            throws InterruptedException {
        select(3);
        HomeScreen home = home();
        home.onModeSelected(1);
        assertTrue(home.dialog.okButton.action instanceof DismissWeakBossAction); // "YOU ARE TOO WEAK"

        // A fresh level 4 hero replaces the level 3 one and is saved.
        select(4);
        home().onModeSelected(1);
        BossIntroScreen intro = (BossIntroScreen) Phone.runUntil(BossIntroScreen.class);
        intro.onRightPressed();
        assertEquals(4, hero.energy.energy);
        GameConfig.opponent.setAttributes(new int[]{1, 1, 1, 1}); // a boss that one hit fells
        BattleScreen battle = playBack(BossBattleScreen.class);
        // Gems are already credited when the result dialog shows: 5 from setUp plus 1.
        int gems = GameState.gems;
        takePrize(battle);
        assertEquals(2, hero.bossLevel);
        assertEquals(6, gems); // the boss landed a hit: 1 gem (a flawless win gives 2)
        assertEquals(17999, hero.bossTimer.duration);

        Game.switchScreen(new BossIntroScreen(), true);
        intro = (BossIntroScreen) Phone.runUntil(BossIntroScreen.class);
        assertFalse(hero.bossTimer.done);
        gems = GameState.gems;
        intro.onRightPressed(); // "RESET TIMER?"
        intro.dialog.yesButton.onPress();
        assertTrue(hero.bossTimer.done);
        assertEquals(gems - 5, GameState.gems);
    }

    @Test
    public void energyReturnsForTheTimeTheGameWasClosedAndRefillsForAGemAPoint()
            throws InterruptedException {
        select(1);
        // Two points spent take energy from 5 to 3. The hour back returns one, which gives 4/5.
        hero.energy.consume();
        hero.energy.consume();
        hero.energy.lastUpdate -= 3599 * 1000L; // closed for an hour
        Game.save();

        Phone.restart();
        Energy energy = GameState.getEnergy();
        HomeScreen home = home();
        assertEquals("4/5", energy.label());
        assertTrue(energy.secondsLeft > 3590); // the next point is an hour away

        home.onRightPressed(); // "REFILL ENERGY?" for 1 gem
        home.dialog.yesButton.onPress();
        assertEquals("5/5", energy.label());
        // 5 from setUp minus the 1-gem refill.
        assertEquals(4, GameState.gems);
    }
}

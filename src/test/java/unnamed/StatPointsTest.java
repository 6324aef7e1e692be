/*
 * Drives the stat screen with simulated key presses and checks the fighter's stats, point budget
 * and gems afterwards. Each test starts from fighter(), which rebuilds the shared static phone,
 * game and config state, so no test depends on another's leftovers. statScreen() must follow
 * fighter(), because it opens the screen on the fighter that call selected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 9: assigning stat points on the stat screen, with keys, and its limits, cancel and reset. */
public class StatPointsTest {
    /** A level-1 fighter, selected and saved, today's reward taken, no message waiting. */
    static Fighter fighter(int gems) {
        Phone.start();
        Phone.restart();
        Fighter f = new Fighter(1);
        f.name = "ABC";
        Phone.onlyFighter(f);
        GameState.checkDailyReward();
        // Gems are set after the daily reward check, so each test starts with exactly the count it
        // passes in.
        GameState.gems = gems;
        GameConfig.queue.removeAllElements();
        // Saving here lets a later Phone.restart() reload this starting fighter.
        Game.save();
        return f;
    }

    static StatScreen statScreen() throws InterruptedException {
        Game.switchScreen(new StatScreen(), true);
        // Runs frames until the stat screen is current and returns that instance.
        return (StatScreen) Phone.runUntil(StatScreen.class);
    }

    @Test
    public void pointsSpentWithKeysAreKeptAndSavedWhenLeavingWithYes() throws InterruptedException {
        Fighter f = fighter(0);
        StatScreen screen = statScreen();
        Phone.press(Key.DOWN);
        Phone.press(Key.DOWN);
        Phone.press(Key.FIRE); // POWER's description comes first at level 1
        Phone.press(Key.FIRE); // its OK spends the point
        Phone.press(Key.FIRE);
        // Base power is 1, and the two OK presses each add one, giving 1 + 2 = 3.
        assertEquals(3, f.getPower());
        Phone.press(Key.SOFT_RIGHT);
        assertTrue(screen.dialog.yesButton.action instanceof ConfirmStatAction);
        Phone.press(Key.FIRE);
        Phone.runUntil(HomeScreen.class);

        Phone.restart();
        // Reading these values after a restart shows that confirming wrote them to the save. Of
        // the 10 points, 2 went into the stat (maxPoints 8) and none remain pending.
        assertEquals(3, GameConfig.player.getPower());
        assertEquals(8, GameConfig.player.maxPoints);
        assertEquals(0, GameConfig.player.usedPoints);
    }

    @Test
    public void pointsStopAtTheBudgetAndNoOrCancelGivesThemAllBack() throws InterruptedException {
        Fighter f = fighter(0);
        StatScreen screen = statScreen();
        Phone.press(Key.DOWN);
        Phone.press(Key.FIRE);
        // Twelve presses spend only ten points, because the budget of 10 caps the rest.
        for (int i = 0; i < 12; i++) {
            Phone.press(Key.FIRE);
        }
        assertEquals(10, f.usedPoints);
        // Each point adds 7 to the base health of 40, so 40 + 10 * 7 = 110.
        assertEquals(40 + 10 * 7, f.getHealth());

        Phone.press(Key.SOFT_LEFT);
        Phone.press(Key.RIGHT); // NO
        Phone.press(Key.FIRE);
        assertEquals(0, f.usedPoints);
        assertEquals(40, f.getHealth());
        // Answering NO refunds every pending point but stays on the stat screen.
        assertTrue(Game.getCurrent() == screen);

        // Cancel: the reset button (row 4) with spent points returns them for free.
        Phone.press(Key.DOWN);
        Phone.press(Key.FIRE);
        for (int i = 0; i < 4; i++) {
            Phone.press(Key.DOWN);
        }
        Phone.press(Key.FIRE);
        assertTrue(screen.dialog.yesButton.action instanceof StatCancelCallback);
        Phone.press(Key.LEFT); // YES
        Phone.press(Key.FIRE);
        assertEquals(0, f.usedPoints);
        assertEquals(40, f.getHealth());
        // Cancel returns the points without lowering maxPoints.
        assertEquals(10, f.maxPoints);
    }

    @Test
    public void resetCostsFiveGemsAndWithTooFewLeadsToTheGemShop() throws InterruptedException {
        Fighter f = fighter(5);
        // Spending a point and then calling resetPoints(true) commits it, leaving power 2 and
        // maxPoints 9.
        f.spendPoint(1);
        f.resetPoints(true);
        StatScreen screen = statScreen();
        for (int i = 0; i < 5; i++) {
            Phone.press(Key.DOWN); // row 4: the reset button
        }
        Phone.press(Key.FIRE);
        assertTrue(screen.dialog.yesButton.action instanceof StatResetConfirmCallback);
        Phone.press(Key.LEFT);
        Phone.press(Key.FIRE);
        // The reset takes the 5 gems (5 - 5 = 0) and returns the committed point.
        assertEquals(0, GameState.gems);
        assertEquals(1, f.getPower());
        assertEquals(10, f.maxPoints);

        f.spendPoint(1);
        f.resetPoints(true);
        // Shows tab 0 again so that the five DOWN presses land on the reset button as before.
        screen.showTab(0);
        for (int i = 0; i < 5; i++) {
            Phone.press(Key.DOWN);
        }
        Phone.press(Key.FIRE);
        Phone.press(Key.LEFT);
        Phone.press(Key.FIRE); // "NOT ENOUGH GEM", YES preselected
        assertTrue(screen.dialog.yesButton.action instanceof GemShopCallback);
        Phone.press(Key.FIRE);
        Phone.runUntil(GemShopScreen.class);
        assertEquals(1, GemShopScreen.menuChoice);
        // With too few gems nothing is reset, and the committed point stays.
        assertEquals(2, f.getPower());
        assertEquals(9, f.maxPoints);
    }
}

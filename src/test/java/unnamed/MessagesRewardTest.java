package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Jobs 16 and 17: the daily reward and the queued messages on the stat screen. */
public class MessagesRewardTest {
    /**
     * One day in milliseconds, the unit of System.currentTimeMillis.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** Saves, then reads the save back with the daily reward taken the given time ago. */
    private static void rewardTakenAgo(long ago) {
        Game.save();
        GameState state = Phone.restart();
        // Added after read and before load, so load takes this reward time.
        state.add(new SaveEntry("Daily Reward", System.currentTimeMillis() - ago));
        state.load();
    }

    @Test
    public void queuedMessagesShowOneAtATimeAndOkShowsTheNext() throws InterruptedException {
        Phone.start();
        // A full day ago, so the reward is due on the stat screen.
        rewardTakenAgo(DAY);
        while (GameState.fighterCount > 0) {
            GameState.removeFighter(0);
        }
        GameConfig.queue.removeAllElements();
        // The create mode and name are set directly, as name entry would leave them.
        FighterSelectScreen.mode = EditMode.CREATE;
        NameEntryMenu.enteredText = "ABC";
        Game.switchScreen(new CharacterCreateScreen(), true);
        Phone.runUntil(CharacterCreateScreen.class);
        Phone.press(Key.SOFT_RIGHT); // WELCOME, ASSIGN STAT
        GameConfig.player.gainExperience(4, true); // as a won fight: LEVEL UP!, NEW SKILL!, NEW WEAPON!
        StatScreen screen = (StatScreen) Phone.runUntil(StatScreen.class); // and DAILY REWARD!

        // Six messages in all: one on screen and five waiting; each OK shows the next, and after
        // the sixth none are left.
        for (int waiting = 5; waiting >= 0; waiting--) {
            assertTrue(screen.dialog.active);
            assertEquals(waiting, GameConfig.queue.size());
            Phone.press(Key.FIRE);
        }
        assertFalse(screen.dialog.active);
    }

    @Test
    public void theDailyRewardComesOnceEvery24HoursAndIsSaved() throws InterruptedException {
        StatPointsTest.fighter(0);
        // One minute short of a day: no gem and no dialog.
        rewardTakenAgo(DAY - 60000);
        StatScreen screen = StatPointsTest.statScreen();
        assertEquals(0, GameState.gems);
        assertFalse(screen.dialog.active);

        // Exactly one day: one gem and the DAILY REWARD! dialog.
        rewardTakenAgo(DAY);
        screen = StatPointsTest.statScreen();
        assertEquals(1, GameState.gems);
        assertTrue(screen.dialog.active); // DAILY REWARD!

        // The reward time was saved with the gem, so after the restart no second gem comes.
        Phone.restart();
        assertEquals(1, GameState.gems);
        screen = StatPointsTest.statScreen();
        assertEquals(1, GameState.gems);
        assertFalse(screen.dialog.active);
    }
}

/*
 * Shows that the save round-trips. It builds fighters with distinct values in each field it sets,
 * saves through the game's own calls, resets the restored statics to fresh-start values, rereads,
 * and compares field by field. It also checks that a record store only exists once written. A
 * hand-written save holding just a count and one fighter name must leave every other value at its
 * default. closeProgram has to run before restart so that any value read back comes from the save
 * and not from memory.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.Test;

/**
 * Job 22: all progress survives closing the program and starting it again.
 */
public class SaveReloadTest {

    /**
     * Offsets every field by n so two fighters differ everywhere; n = 1 gives appearance {1, 1, 2,
     * 3}, attributes {47, 2, 3, 4}, skills {1, 6} and weapons {11, 21}.
     */
    private static Fighter fighter(String name, int level, int n) {
        Fighter f = new Fighter(1);
        f.name = name;
        f.setAppearance(new int[] {n % 2, n % 4, (n + 1) % 4, (n + 2) % 4});
        f.setExperienceState(new int[] {n + 1, level});
        f.setAttributes(new int[] {40 + 7 * n, 1 + n, 2 + n, 3 + n});
        f.setSkillIds(new int[] {n, n + 5});
        f.setWeaponIds(new int[] {10 + n, 20 + n});
        f.maxPoints = 2 + n;
        f.pendingSkills = n;
        f.pendingWeapons = n + 1;
        f.energy.set(n, 5, 1000 + n, 123456789L + n);
        f.bossTimer.reset(299 + n, 987654321L + n);
        f.bossLevel = 2 + n;
        f.stats.bonusHealth = 3 + n;
        return f;
    }

    /**
     * Level is compared as well as the raw experience state, so a wrong reading of that state
     * shows up even if the array matches.
     */
    private static void assertSameFighter(Fighter expected, Fighter actual) {
        assertEquals(expected.name, actual.name);
        assertArrayEquals(expected.getAppearance(), actual.getAppearance());
        assertArrayEquals(expected.getExperienceState(), actual.getExperienceState());
        assertEquals(expected.getLevel(), actual.getLevel());
        assertArrayEquals(expected.getAttributes(), actual.getAttributes());
        assertArrayEquals(expected.getSkillIds(), actual.getSkillIds());
        assertArrayEquals(expected.getWeaponIds(), actual.getWeaponIds());
        assertEquals(expected.maxPoints, actual.maxPoints);
        assertEquals(expected.pendingSkills, actual.pendingSkills);
        assertEquals(expected.pendingWeapons, actual.pendingWeapons);
        assertEquals(expected.energy.energy, actual.energy.energy);
        assertEquals(expected.energy.maxEnergy, actual.energy.maxEnergy);
        assertEquals(expected.energy.secondsLeft, actual.energy.secondsLeft);
        assertEquals(expected.energy.lastUpdate, actual.energy.lastUpdate);
        assertEquals(expected.bossTimer.duration, actual.bossTimer.duration);
        assertEquals(expected.bossTimer.startTime, actual.bossTimer.startTime);
        assertEquals(expected.bossLevel, actual.bossLevel);
        assertEquals(expected.stats.bonusHealth, actual.stats.bonusHealth);
    }

    /** As a fresh start of the program has it: the statics the save restores are back at their defaults. */
    private static void closeProgram() throws Exception {
        // These are the values the last test expects when the save lacks their keys, so they act
        // as the fresh-start defaults.
        GameState.maxSlots = 1;
        GameState.gems = 5;
        GameState.levelCap = 3;
        GameConfig.speed = 3;
        GameConfig.player = null;
        // currentFighter and lastRewardTime are private statics, so reflection resets them; null
        // is the target because the fields are static.
        java.lang.reflect.Field current = GameState.class.getDeclaredField("currentFighter");
        current.setAccessible(true);
        current.setInt(null, -1);
        java.lang.reflect.Field rewardTime = GameState.class.getDeclaredField("lastRewardTime");
        rewardTime.setAccessible(true);
        rewardTime.setLong(null, 0L);
    }

    @Test
    public void twoFightersAndAllProgressReadBackAfterARestart() throws Exception {
        Phone.start();
        Phone.restart();
        while (GameState.fighterCount > 0) {
            GameState.removeFighter(0);
        }
        // 3 differs from the default 1, so reading it back proves the slot count was saved.
        GameState.maxSlots = 3;
        Fighter first = fighter("ALPHA", 4, 0);
        Fighter second = fighter("BETA", 7, 1);
        GameState.addFighter(first);
        GameState.addFighter(second);
        GameState.selectFighter(1);
        GameState.gems = 40;
        // Read back below as 20, against the fresh-start 3 set by closeProgram.
        GameState.resetLevelCap();
        GameConfig.speed = 1;
        GameState.checkDailyReward(); // a reward today: saves, 41 gems
        closeProgram();

        Phone.restart();
        assertEquals(3, GameState.maxSlots);
        assertEquals(2, GameState.fighterCount);
        assertSameFighter(first, GameState.getFighter(0));
        assertSameFighter(second, GameState.getFighter(1));
        // The selected fighter at index 1 must be restored as the player object itself, not a
        // copy.
        assertSame(GameState.getFighter(1), GameConfig.player);
        assertEquals(41, GameState.gems);
        assertEquals(20, GameState.levelCap);
        assertEquals(1, GameConfig.speed);
        // The reward time is restored from the save, so a second check the same day gives nothing.
        GameState.checkDailyReward();
        assertEquals("no second daily reward the same day", 41, GameState.gems);
    }

    @Test
    public void aStoreIsThereOnlyOnceWritten() {
        Phone.start();
        // A store name that no test writes before this point, so it starts absent.
        RecordStoreHelper store = new RecordStoreHelper("NotYetWritten");
        assertFalse(store.exists());
        store.writeRecord(new byte[] {1}, 0);
        assertTrue(store.exists());
    }

    @Test
    public void aSaveWithMissingKeysKeepsTheDefaults() throws Exception {
        Phone.start();
        closeProgram();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The 2 matches the two entries that follow.
        out.writeInt(2);
        new SaveEntry("Count", 1).write(out);
        new SaveEntry("Fighter Name 0", "OLD").write(out);
        // Written as record 0 of the store restart reads, replacing any earlier save.
        new RecordStoreHelper("SketchFighter").writeRecord(bytes.toByteArray(), 0);

        Phone.restart();
        assertEquals(1, GameState.maxSlots);
        assertEquals(5, GameState.gems);
        assertEquals(3, GameState.levelCap);
        assertEquals(3, GameConfig.speed);
        assertNull(GameConfig.player);
        assertEquals(1, GameState.fighterCount);
        Fighter old = GameState.getFighter(0);
        assertEquals("OLD", old.name);
        // A fighter saved with only its name gets a gender, level 1, 10 points, 5 energy, boss
        // level 1 and no bonus health.
        assertNotNull(old.gender);
        assertEquals(1, old.getLevel());
        assertEquals(10, old.maxPoints);
        assertEquals(5, old.energy.energy);
        assertEquals(1, old.bossLevel);
        assertEquals(0, old.stats.bonusHealth);
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;

/** The rules the battles rest on: damage, dodge and counter, skills, experience, energy, boss cooldown. */
public class BattleRulesTest {

    /** Gives the battle's rolls in the order written, then ordinary random numbers. */
    static final class Rolls extends Random {
        private final int[] script;
        private int next;

        /**
         * Scripted values are returned whatever bound the battle asks for, so each must lie inside
         * the bound of the roll it stands for.
         */
        Rolls(int... script) {
            // The fixed seed makes the numbers after the script the same on every run.
            super(5);
            this.script = script;
        }

        /**
         * Only nextInt(int) reads the script; each call takes the next entry, and once the script
         * runs out the seeded generator answers.
         */
        public int nextInt(int bound) {
            return next < script.length ? script[next++] : super.nextInt(bound);
        }
    }

    @Before
    public void setUp() {
        // Sets up the phone once and then reads the save back, so each test starts from whatever
        // the in-memory store holds.
        Phone.start();
        Phone.restart();
        // A cap of 3 lets the experience test reach the cap in two gains.
        GameState.levelCap = 3;
        // Emptied so assertions on the first popup see only this test's messages.
        GameConfig.queue.removeAllElements();
        GameConfig.random = new Random(3);
    }

    /** Runs a whole fight between two fresh level 1 fighters (40 life, 1 power/focus/speed, 9 attack). */
    private static Battle fight(int[] skillsA, int[] skillsB, int[] rolls) {
        Fighter a = new Fighter(1);
        Fighter b = new Fighter(1);
        a.setSkillIds(skillsA);
        b.setSkillIds(skillsB);
        // Installed before the battle is built, so every roll it takes comes from the script.
        GameConfig.random = new Rolls(rolls);
        Battle battle = new Battle(a, b);
        battle.fight();
        return battle;
    }

    private static ActionStep step(java.util.Vector actions, int index) {
        return (ActionStep) actions.elementAt(index);
    }

    // Rolls of the first round: A acts (0), no equip (99), no counter (99), no dodge (99), no combo (99),
    // then the damage variance (40 = 120 %) and the critical roll.
    @Test
    public void damageIsAttackTimesVarianceRaisedByCriticalAndCutByDefenceSkills() {
        Battle plain = fight(new int[0], new int[0], new int[]{0, 99, 99, 99, 99, 40, 0});
        assertSame(ActionType.HIT, step(plain.actionsB, 1).type);
        assertEquals(13, step(plain.actionsB, 1).value); // 9 * 120 % = 10, critical * 134 % = 13

        // No critical (99): 9 * 120 % = 10.8, cut to 10, then halved to 5.
        Battle thickSkin = fight(new int[0], new int[]{20}, new int[]{0, 99, 99, 99, 99, 40, 99});
        assertEquals(5, step(thickSkin.actionsB, 1).value); // Thick Skin halves the punch

        // The roll after the variance, 5, falls within Aegis's 10 %.
        Battle aegis = fight(new int[0], new int[]{26}, new int[]{0, 99, 99, 99, 99, 40, 5, 99});
        assertEquals(0, step(aegis.actionsB, 1).value); // Aegis (10 %) cancels the hit
    }

    @Test
    public void theDefenderDodgesOrCountersBeforeTheHitLands() {
        // The fourth roll, 0, is the dodge roll; the hit never lands, so A's attack records 0.
        Battle dodged = fight(new int[0], new int[0], new int[]{0, 99, 99, 0});
        assertSame(ActionType.DODGE, step(dodged.actionsB, 1).type);
        assertSame(ActionType.ATTACK, step(dodged.actionsA, 1).type);
        assertEquals(0, step(dodged.actionsA, 1).extra);

        // Counter roll 0, then variance 40 and no critical: the counter strikes A for 9 * 120 % =
        // 10.
        Battle countered = fight(new int[0], new int[0], new int[]{0, 99, 0, 40, 99});
        assertSame(ActionType.COUNTER, step(countered.actionsB, 1).type);
        assertSame(ActionType.HIT, step(countered.actionsA, 1).type);
        assertEquals(10, step(countered.actionsA, 1).value);
    }

    // Gatling Punch lifts the puncher's combo stat to 135 against 35: the combo chance is the cap, 20 %,
    // so a roll of 10 starts a combo (with the arguments swapped it was 3 %).
    @Test
    public void gatlingPunchRaisesTheAttackersComboChance() {
        // After the combo roll (10), each combo hit draws a variance of 40 and no critical, so
        // both deal 10.
        Battle battle = fight(new int[]{4}, new int[0], new int[]{0, 99, 99, 99, 10, 0, 40, 99, 40, 99});
        assertSame(ActionType.COMBO, step(battle.actionsA, 1).type);
        assertSame(ActionType.COMBO, step(battle.actionsA, 2).type);
        assertEquals(10, step(battle.actionsB, 1).value);
        assertEquals(10, step(battle.actionsB, 2).value);
    }

    @Test
    public void equippingOrDroppingAWeaponKeepsTheDamageTaken() {
        Fighter fighter = new Fighter(2); // level 2 starts with one weapon
        int full = fighter.stats.maxHealth;
        // Damage taken before the weapon changes must survive both equipping and unequipping.
        fighter.takeDamage(20);
        fighter.equipWeapon(0);
        assertEquals(full - 20, fighter.stats.health);
        fighter.unequipWeapon();
        assertEquals(full - 20, fighter.stats.health);
        // Only a battle reset refills life.
        fighter.resetBattle();
        assertEquals(full, fighter.stats.health);
    }

    @Test
    public void experienceRaisesOneLevelAtATimeUpToTheCap() {
        Fighter fighter = new Fighter(1);
        int life = fighter.getHealth();
        // 4 points are exactly enough for level 2; it adds 7 life and raises maxPoints to 12.
        fighter.gainExperience(4, true);
        assertEquals(2, fighter.getLevel());
        assertEquals(life + 7, fighter.getHealth());
        assertEquals(12, fighter.maxPoints);
        assertEquals(1, fighter.skills.size()); // one new skill a level
        assertEquals(1, fighter.weapons.size()); // and a weapon on even levels
        assertEquals("LEVEL UP!", ((PopupMessage) GameConfig.queue.elementAt(0)).title);

        fighter.gainExperience(40, true); // 12 for level 3, the rest stays
        assertEquals(3, fighter.getLevel());
        int xp = fighter.experience.points;
        // At the cap the points are neither added nor spent.
        fighter.gainExperience(40, true);
        assertEquals(3, fighter.getLevel()); // the cap
        assertEquals(xp, fighter.experience.points);
        PopupMessage last = (PopupMessage) GameConfig.queue.lastElement();
        assertEquals("LEVEL CAP!", last.title);
    }

    @Test
    public void energyComesBackOnePointAnHour() {
        Energy energy = new Fighter(1).energy;
        energy.consume();
        energy.consume();
        energy.consume();
        // Three of five points used leaves 2.
        assertEquals("2/5", energy.label());
        assertEquals("more in 59m 59s", energy.regenText());

        // The first point comes back after 3599 s, in line with the "59m 59s" shown above.
        energy.advanceTime(3599);
        assertEquals(3, energy.energy);
        // Regaining a point starts a full hour again, so one more second adds nothing.
        energy.advanceTime(1); // the next point is an hour away again
        assertEquals(3, energy.energy);
        // 1 + 5400 s: one point at 3600 s, 1801 s into the next hour, leaving 1799 s = 29m 59s.
        energy.advanceTime(3600 + 1800);
        assertEquals(4, energy.energy);
        assertEquals("more in 29m 59s", energy.regenText());
        // Five hours is more than the two points missing; energy stops at 5 and the text is empty
        // when full.
        energy.advanceTime(5 * 3600);
        assertEquals("5/5", energy.label());
        assertEquals("", energy.regenText());
    }

    @Test
    public void theBossCooldownCountsDownAndSurvivesARestart() throws InterruptedException {
        Fighter fighter = new Fighter(4);
        // A single slot, so the restart reads back only this fighter.
        GameState.maxSlots = 1;
        Phone.onlyFighter(fighter);
        fighter.bossTimer.startCooldown(false); // a lost boss fight: 299 s
        // Saved so the restart below has to rebuild the timer from the store.
        Game.save();

        Phone.restart();
        TimeState timer = GameState.getBossTimer();
        assertEquals(299, timer.duration);
        assertFalse(timer.done);

        // startTime is in milliseconds; moving it back 200 s stands in for time passed.
        timer.startTime -= 200 * 1000L;
        Game.switchScreen(new BossIntroScreen(), false);
        // The remaining time is recomputed once the boss intro runs: 299 - 200 = 99.
        Phone.runUntil(BossIntroScreen.class);
        assertEquals(99, timer.duration);
        assertFalse(timer.done);

        // 100 more seconds goes past the 99 left, so the timer finishes within two frames.
        timer.startTime -= 100 * 1000L;
        Phone.frames(2);
        assertTrue(timer.done);
    }
}

/*
 * Each test builds a saved game through selectScreen, drives the fighter select screen and its
 * follow-up screens with Phone.press, and checks GameState. Most tests then call Phone.restart and
 * repeat the checks, which proves the change was saved, not only held in memory.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Jobs 3 to 7: create, rename and restyle, pick and delete a fighter, unlock a slot; each played
 * on the fighter select screen with the keypad, as a player would.
 */
public class FighterSlotsTest {

    /** A saved game with these slots and fighters, then the fighter select screen that Start opens. */
    private static FighterSelectScreen selectScreen(int slots, String[] names) throws InterruptedException {
        Phone.start();
        Phone.restart();
        // Removes every fighter the restart loaded, so only the given names remain.
        while (GameState.fighterCount > 0) {
            GameState.removeFighter(0);
        }
        GameState.maxSlots = slots;
        for (int i = 0; i < names.length; i++) {
            Fighter fighter = new Fighter(1);
            fighter.name = names[i];
            GameState.addFighter(fighter);
        }
        // Saving here makes the state later restarts reload start from exactly these slots and
        // fighters.
        Game.save();
        Game.switchScreen(new FighterSelectScreen(), true);
        return (FighterSelectScreen) Phone.runUntil(FighterSelectScreen.class);
    }

    /**
     * Sends the keys in order, one press each.
     */
    private static void press(int[] keys) {
        for (int i = 0; i < keys.length; i++) {
            Phone.press(keys[i]);
        }
    }

    @Test
    public void createTakesAnEightLetterNameAndALookThenAddsSelectsSavesAndWelcomes() throws Exception {
        selectScreen(2, new String[] {"ALPHA"});
        GameConfig.queue.removeAllElements();
        // With one fighter in two slots, slot 2 is empty, so confirming it starts creation.
        press(new int[] {Key.RIGHT, Key.FIRE});
        Phone.runUntil(NameInputScreen.class);
        Phone.press(Key.SOFT_RIGHT);
        // A few frames give a screen change the chance to happen before the check.
        Phone.frames(3);
        assertTrue("an empty name is refused", Game.getCurrent() instanceof NameInputScreen);
        // Eight presses fill the eight-letter limit with A.
        for (int i = 0; i < 9; i++) {
            Phone.press(Key.FIRE); // key A; the ninth is refused
        }
        // From A, LEFT reaches "<" and deletes one A, leaving seven; two RIGHTs pass A to reach B,
        // giving seven As and a B.
        press(new int[] {Key.LEFT, Key.FIRE, Key.RIGHT, Key.RIGHT, Key.FIRE}); // "<", then B
        assertEquals("AAAAAAAB", NameEntryMenu.enteredText);

        Phone.press(Key.SOFT_RIGHT);
        ScreenBase look = Phone.runUntil(CharacterCreateScreen.class);
        AppearanceMenu editor = null;
        // If several children are AppearanceMenus, the last one found is kept; if none is found,
        // editor stays null and the next line fails.
        for (int i = 0; i < look.children.size(); i++) {
            if (look.children.elementAt(i) instanceof AppearanceMenu) {
                editor = (AppearanceMenu) look.children.elementAt(i);
            }
        }
        Fighter made = editor.avatar.fighter;
        assertTrue("the preview is on screen", editor.avatar.position.x > 0 && editor.avatar.position.x < Game.screenWidth
                && editor.avatar.position.y > 0 && editor.avatar.position.y < Game.screenHeight);
        int[] before = made.getAppearance();
        // hair next; cloth previous; pants next; gender
        press(new int[] {Key.GAME_B, Key.RIGHT, Key.GAME_A, Key.RIGHT, Key.GAME_B, Key.RIGHT, Key.FIRE});
        int[] after = made.getAppearance();
        // Index 0 toggles between two values while the others cycle through four; adding 3 mod 4
        // is one step back, for example 0 becomes 3.
        assertArrayEquals(new int[] {1 - before[0], (before[1] + 1) % 4, (before[2] + 3) % 4, (before[3] + 1) % 4}, after);

        Phone.press(Key.SOFT_RIGHT);
        assertEquals("WELCOME", ((PopupMessage) GameConfig.queue.elementAt(0)).title);
        assertEquals("ASSIGN STAT", ((PopupMessage) GameConfig.queue.elementAt(1)).title);
        Phone.runUntil(StatScreen.class);
        // The new fighter goes after ALPHA, at index 1, and becomes the player.
        assertSame(made, GameState.getFighter(1));
        assertSame(made, GameConfig.player);

        // The reloaded fighter must still have the same name and appearance and still be the
        // player.
        Phone.restart();
        assertEquals(2, GameState.fighterCount);
        assertEquals("AAAAAAAB", GameState.getFighter(1).name);
        assertArrayEquals(after, GameState.getFighter(1).getAppearance());
        assertSame(GameState.getFighter(1), GameConfig.player);
    }

    @Test
    public void renameAndRestyleChangeTheStoredFighterAndSaveIt() throws Exception {
        selectScreen(2, new String[] {"ALPHA", "BETA"});
        Fighter beta = GameState.getFighter(1);
        int hair = beta.hairIndex;
        press(new int[] {Key.RIGHT, Key.FIRE, Key.LEFT, Key.FIRE}); // slot 2, edit
        Phone.runUntil(NameInputScreen.class);
        // The name editor opens pre-filled with the fighter's current name.
        assertEquals("BETA", NameEntryMenu.enteredText);
        press(new int[] {Key.LEFT, Key.FIRE}); // "<"
        for (int i = 0; i < 8; i++) {
            // Starting from "<", the first RIGHT gives A and the eighth gives H, so BET becomes
            // BETH.
            Phone.press(Key.RIGHT); // round to H
        }
        Phone.press(Key.FIRE);
        Phone.press(Key.SOFT_RIGHT);
        Phone.runUntil(CharacterCreateScreen.class);
        press(new int[] {Key.GAME_B, Key.SOFT_RIGHT}); // next hair, confirm
        Phone.runUntil(FighterSelectScreen.class);

        // assertSame shows the stored fighter was changed in place, not replaced.
        assertSame(beta, GameState.getFighter(1));
        assertEquals("BETH", beta.name);
        assertEquals((hair + 1) % 4, beta.hairIndex);
        Phone.restart();
        assertEquals("BETH", GameState.getFighter(1).name);
        assertEquals((hair + 1) % 4, GameState.getFighter(1).hairIndex);
    }

    @Test
    public void pickSelectsTheFighterLearnsWhatIsPendingAndSaves() throws Exception {
        selectScreen(2, new String[] {"ALPHA", "BETA"});
        // Selecting ALPHA first means picking BETA has to change the player.
        GameState.selectFighter(0);
        Fighter beta = GameState.getFighter(1);
        // One pending skill and one pending weapon; confirming the pick must turn each into a
        // learned entry and clear the count.
        beta.pendingSkills = 1;
        beta.pendingWeapons = 1;
        press(new int[] {Key.RIGHT, Key.FIRE, Key.FIRE}); // slot 2, confirm
        Phone.runUntil(StatScreen.class);

        assertSame(beta, GameConfig.player);
        assertEquals(0, beta.pendingSkills);
        assertEquals(0, beta.pendingWeapons);
        assertEquals(1, beta.skills.size());
        assertEquals(1, beta.weapons.size());
        Phone.restart();
        assertEquals("BETA", GameConfig.player.name);
        assertEquals(1, GameConfig.player.skills.size());
        assertEquals(1, GameConfig.player.weapons.size());
    }

    @Test
    public void deleteNoKeepsTheFighterAndYesRemovesItAndSaves() throws Exception {
        FighterSelectScreen screen = selectScreen(2, new String[] {"ALPHA", "BETA"});
        press(new int[] {Key.FIRE, Key.RIGHT, Key.FIRE}); // slot 1, delete
        Phone.frames(12); // the menu's buttons act after their pressed look: the question, NO preselected
        assertTrue(screen.dialog.active);
        // With NO preselected, FIRE closes the dialog and both fighters stay.
        Phone.press(Key.FIRE);
        assertFalse(screen.dialog.active);
        assertEquals(2, GameState.fighterCount);

        // Focus is still on delete, so one FIRE asks again.
        Phone.press(Key.FIRE); // delete again
        Phone.frames(12);
        press(new int[] {Key.LEFT, Key.FIRE}); // YES
        assertEquals(1, GameState.fighterCount);
        // Removing slot 1 shifts BETA down to index 0.
        assertEquals("BETA", GameState.getFighter(0).name);
        Phone.restart();
        assertEquals(1, GameState.fighterCount);
        assertEquals("BETA", GameState.getFighter(0).name);
    }

    @Test
    public void unlockUnpaidEndsInUnlockFailedWithTheSlotsUnchanged() throws Exception {
        Backend.startBackend(); // as the splash screen does
        FighterSelectScreen screen = selectScreen(1, new String[] {"ALPHA"});
        press(new int[] {Key.RIGHT, Key.FIRE, Key.LEFT, Key.FIRE}); // locked slot, YES
        // While unpaid, the purchase ends in a dialog with the failure action, and the slot count
        // stays at 1.
        assertTrue(screen.dialog.active);
        assertTrue(screen.dialog.okButton.action instanceof UnlockFailedDismissAction);
        assertEquals(1, GameState.maxSlots);
    }

    @Test
    public void unlockPaidAddsASlotThatTakesANewFighter() throws Exception {
        Backend.startBackend();
        Backend.setPaid(true);
        // The finally block resets the static paid flag even if an assertion fails, so other tests
        // start unpaid.
        try {
            FighterSelectScreen screen = selectScreen(1, new String[] {"ALPHA"});
            press(new int[] {Key.RIGHT, Key.FIRE, Key.LEFT, Key.FIRE}); // locked slot, YES
            assertEquals(2, GameState.maxSlots);
            assertTrue(screen.dialog.okButton.action instanceof SlotUnlockedDismissAction);
            // OK closes the success dialog; the slot to the right is now unlocked and empty, so
            // confirming it opens name input.
            press(new int[] {Key.FIRE, Key.RIGHT, Key.FIRE}); // OK, then the new slot
            Phone.runUntil(NameInputScreen.class);
        } finally {
            Backend.setPaid(false);
        }
    }
}

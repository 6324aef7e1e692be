/*
 * Drives the main menu's exit dialog with key presses and checks two things: the MIDlet is gone,
 * and the state set before exit comes back after a restart.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Job 2's exit: "EXIT GAME?" YES saves and ends the MIDlet. */
public class ExitTest {
    @Test
    public void exitYesSavesAndEndsTheMidlet() throws InterruptedException {
        Phone.start();
        Phone.restart();
        Game.switchScreen(new MainMenuScreen(), false);
        MainMenuScreen menu = (MainMenuScreen) Phone.runUntil(MainMenuScreen.class);
        // Waits at most 400 frames for menuActive before sending keys.
        for (int i = 0; i < 400 && !menu.menuActive; i++) {
            Phone.frames(1);
        }
        GameState.gems = 42; // not saved yet
        Phone.press(Key.SOFT_LEFT);
        assertTrue(menu.dialog.active);
        Phone.press(Key.LEFT); // YES
        Phone.press(Key.FIRE);
        assertNull(MIDletBridge.getCurrentMIDlet()); // notifyDestroyed ended it

        // Zeroing the field before the restart shows that 42 comes back from the save, not from
        // memory.
        GameState.gems = 0;
        Phone.restart();
        assertEquals(42, GameState.gems);
    }
}

/*
 * Walks the start path from the sound prompt through the main menu intro to fighter select using
 * keys and touches. It also checks that a track that cannot be opened does not stop a later one
 * from playing. A screen whose setup blocks on its own monitor tests the loading screen: the drawn
 * bar follows Game.progress, and with autoBattle on the new screen starts only after a touch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

/** Jobs 1, 2 and 23: start to the main menu, keys and touches, loading between screens. */
public class StartTest {
    @Before
    public void setUp() {
        Phone.start();
        Phone.restart();
        LoadingScreen.autoBattle = false;
    }

    @Test
    public void soundPromptSplashAndMenuIntroLeadToTheButtons() throws InterruptedException {
        Game.switchScreen(new SoundPromptScreen(), false);
        Phone.runUntil(SoundPromptScreen.class);
        Phone.press(Key.SOFT_RIGHT); // right soft key: sound off
        assertTrue(Game.musicMuted);
        assertTrue(Game.sfxMuted);

        MainMenuScreen menu = (MainMenuScreen) Phone.runUntil(MainMenuScreen.class);
        // The intro plays before the buttons accept touches; at most 400 frames are run.
        for (int i = 0; i < 400 && !menu.menuActive; i++) {
            Phone.frames(1); // the intro: logos, hand, buttons sliding in
        }
        assertTrue(menu.menuActive);
        // A press then a release at the Start button's spot, left of centre near the bottom.
        Game.queuePointer(Game.POINTER_PRESSED, Game.centerX - 90, Game.screenHeight - 40); // Start
        Game.queuePointer(Game.POINTER_RELEASED, Game.centerX - 90, Game.screenHeight - 40);
        Phone.runUntil(FighterSelectScreen.class);
    }

    @Test
    public void aTrackThatCannotBeOpenedIsSilent() {
        // Music must be unmuted or playTrack would not try to open anything.
        boolean muted = Game.musicMuted;
        Game.musicMuted = false;
        try {
            // The missing track comes first, so the second call shows a failed open leaves
            // playback usable.
            Game.playTrack("/game/sound/none.mid", ContentType.MIDI, Playback.LOOP);
            Game.playTrack("/game/sound/main.mid", ContentType.MIDI, Playback.LOOP);
            assertNotNull(Game.musicPlayer.player);
        } finally {
            Game.musicMuted = muted;
            // Restores the mute flag and stops music even if an assertion fails, so no track plays
            // on into later tests.
            BaseMenuScreen.stopMusic();
        }
    }

    /** A screen whose setup stops at 40 percent until the test lets it go on. */
    private static final class SlowScreen extends ScreenBase {
        /**
         * go is set by the test thread; started records that start() ran.
         */
        boolean go;
        boolean started;

        /**
         * Must run on a thread other than the test's, which keeps running frames while setup
         * waits; the bar stays at 40 percent until finish.
         */
        public synchronized void setup() {
            Game.progress = 40;
            while (!go) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    // An interrupt ends setup with progress still at 40.
                    return;
                }
            }
            Game.progress = 100;
        }

        /**
         * notifyAll wakes the waiting setup; it takes the same monitor, so go is seen.
         */
        synchronized void finish() {
            go = true;
            notifyAll();
        }

        public void start() {
            started = true;
        }
    }

    /** Pixels of the loading bar's colour on the bar's row. */
    private static int barWidth() throws java.io.IOException {
        // The bar's colour is taken from the top-left pixel of its image.
        int[] colour = new int[1];
        Image.createImage("/game/graphic/ui/intro/load.png").getRGB(colour, 0, 1, 0, 0, 1, 1);
        Image screen = Image.createImage(Game.screenWidth, Game.screenHeight);
        Game.draw(screen.getGraphics());
        int[] row = new int[Game.screenWidth];
        // Reads the one row 20 pixels below centre, where the bar is drawn, and counts pixels of
        // that colour.
        screen.getRGB(row, 0, Game.screenWidth, 0, Game.centerY + 20, Game.screenWidth, 1);
        int n = 0;
        for (int i = 0; i < row.length; i++) {
            n += row[i] == colour[0] ? 1 : 0;
        }
        return n;
    }

    @Test
    public void loadingBarFollowsTheSetupAndTheBattleNoticeWaitsForATouch() throws Exception {
        LoadingScreen.autoBattle = true;
        SlowScreen next = new SlowScreen();
        Game.switchScreen(next, true);
        Phone.frames(1);
        // Waits up to 50 sleeps of 5 ms for the setup thread to reach 40 percent.
        for (int i = 0; i < 50 && Game.progress < 40; i++) {
            Thread.sleep(5);
        }
        Phone.frames(1);
        assertTrue(Game.isLoading());
        assertEquals(80, barWidth()); // 40 percent of the 200-pixel bar

        next.finish();
        // Fifty frames with sleeps give setup time to finish and the bar time to fill.
        for (int i = 0; i < 50; i++) {
            Phone.frames(1);
            Thread.sleep(5);
        }
        assertEquals(200, barWidth());
        assertTrue(Game.isLoading()); // "This Battle is automatic": waits
        assertFalse(next.started);
        // Any touch dismisses the notice; here the top-left corner.
        Game.queuePointer(Game.POINTER_PRESSED, 10, 10);
        Phone.frames(1);
        assertSame(next, Game.getCurrent());
        assertTrue(next.started);
    }
}

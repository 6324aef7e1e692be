package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * The engine's globals: screen size, the current screen and screen switching with the loading
 * screen, input, music, the save and exit. The MIDlet sets the geometry and runs frame() and
 * draw() at the frame rate.
 */
public final class Game {
    public static int screenWidth;
    public static int screenHeight;
    public static int centerX;
    public static int centerY;

    /** Setup progress of the screen being loaded, 0 to 100. */
    public static int progress;

    public static InputMode inputMode = InputMode.KEYPAD;
    public static InputState input = new InputState();

    public static boolean musicMuted;
    public static boolean sfxMuted;
    public static MusicPlayer musicPlayer;

    /** The view that sprites are drawn relative to. */
    public static View camera;
    public static boolean paused;
    public static int timer = 100;
    public static Object sceneSetup;
    public static ResourceTable resources = new ResourceTable();
    public static boolean launchFlag;
    public static boolean secondLaunchFlag;

    public static GameBase state;
    public static MIDlet midlet;
    public static LoadingScreenBase loader;
    public static BaseScene scene;

    private static ScreenBase current;
    private static ScreenBase pending;
    private static boolean pendingLoading;
    /** The screen being set up behind the loading screen, or null. */
    private static ScreenBase loading;
    /**
     * Written by the setup thread and read by the frame loop, hence volatile.
     */
    private static volatile boolean setupDone;

    private static final Vector pointerEvents = new Vector();
    private static boolean pointerDown;
    private static int pointerX;
    private static int pointerY;

    public static final int POINTER_PRESSED = 0;
    public static final int POINTER_RELEASED = 1;
    public static final int POINTER_DRAGGED = 2;

    private Game() {
    }

    /** Sets the screen size; the centre is half of it. */
    public static void setScreenSize(int width, int height) {
        screenWidth = width;
        screenHeight = height;
        // Integer halving: a 175 px width gives centerX 87.
        centerX = width / 2;
        centerY = height / 2;
        camera = new View(0, 0, width, height);
        camera.setStyle(Anchor.LEFT, Alignment.TOP);
    }

    public static ScreenBase getCurrent() {
        return current;
    }

    public static boolean isLoading() {
        return loading != null;
    }

    /**
     * Switches to next at the start of the next frame. With showLoading the loading screen is
     * shown while next is set up.
     */
    public static synchronized void switchScreen(ScreenBase next, boolean showLoading) {
        // Only the last call before a frame takes effect; an earlier pending screen is dropped
        // without setup.
        pending = next;
        pendingLoading = showLoading;
    }

    /** Called by the loading screen once the player may go on. */
    static void finishLoading() {
        // Does nothing until the setup thread has finished, even if the loader asks earlier.
        if (loading != null && setupDone) {
            current = loading;
            loading = null;
            current.start();
        }
    }

    public static void queuePointer(int type, int x, int y) {
        synchronized (pointerEvents) {
            pointerEvents.addElement(new int[] { type, x, y });
        }
        // The press flag is set at once on the caller's thread, while the event itself waits for
        // the next frame.
        if (type == POINTER_PRESSED) {
            input.pressPointer();
        }
    }

    /** One frame: input, a pending switch, then the loading screen or the current screen. */
    public static void frame() {
        input.nextFrame();
        ScreenBase next;
        boolean showLoading;
        // pending is read and cleared under the same lock switchScreen takes, so a call made
        // meanwhile is kept for the next frame.
        synchronized (Game.class) {
            next = pending;
            showLoading = pendingLoading;
            pending = null;
        }
        if (next != null) {
            performSwitch(next, showLoading);
        }
        if (loading != null) {
            // Pointer events that arrive during loading are discarded, so taps on the loading
            // screen never reach the new screen.
            synchronized (pointerEvents) {
                pointerEvents.removeAllElements();
            }
            if (!setupDone) {
                // Screens add to progress freely, so it is capped at 100.
                loader.setProgress(Math.min(progress, 100));
            } else {
                loader.setProgress(100);
                loader.checkDone();
            }
            loader.update();
            loader.tick();
            loader.end();
        } else if (current != null) {
            ScreenBase screen = current;
            handlePointer(screen);
            // Only one soft key is acted on per frame; left wins if both are pressed.
            if (input.isPressed(Key.SOFT_LEFT)) {
                screen.tryLeftAction();
            } else if (input.isPressed(Key.SOFT_RIGHT)) {
                screen.tryRightAction();
            }
            screen.handleInput(input);
            screen.update();
            screen.tick();
            screen.end();
        }
    }

    private static void handlePointer(ScreenBase screen) {
        // Each event is taken out under the lock but dispatched outside it. Events queued during
        // dispatch are handled in this same loop.
        for (;;) {
            int[] event;
            synchronized (pointerEvents) {
                if (pointerEvents.isEmpty()) {
                    break;
                }
                event = (int[]) pointerEvents.elementAt(0);
                pointerEvents.removeElementAt(0);
            }
            pointerX = event[1];
            pointerY = event[2];
            if (event[0] == POINTER_PRESSED) {
                pointerDown = true;
                screen.handlePress(pointerX, pointerY);
            } else if (event[0] == POINTER_RELEASED) {
                pointerDown = false;
                screen.handleRelease(pointerX, pointerY);
            } else {
                screen.handleDrag(pointerX, pointerY);
            }
        }
        // While the pointer stays down, hold is sent once per frame at the last known point.
        if (pointerDown) {
            screen.handleHold(pointerX, pointerY);
        }
    }

    private static void performSwitch(final ScreenBase next, boolean showLoading) {
        // The old screen is released before the new one is set up, so both never exist together
        // here.
        if (current != null) {
            current.release();
            current = null;
        }
        progress = 0;
        // Without a loading screen, setup runs synchronously within this frame.
        if (!showLoading || loader == null) {
            next.setup();
            current = next;
            next.start();
            return;
        }
        loader.refreshLabels();
        // setupDone is cleared and loading set before the thread starts. From now on frame() shows
        // the loader, and finishLoading waits for the thread.
        setupDone = false;
        loading = next;
        new Thread() {
            public void run() {
                try {
                    next.setup();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                // A setup that throws still sets this, so loading ends and the screen starts with
                // whatever it built.
                setupDone = true;
            }
        }.start();
    }

    public static void draw(Graphics g) {
        if (loading != null) {
            loader.draw(g);
        } else if (current != null) {
            current.draw(g);
        }
    }

    /** The MIDlet is paused or resumed. */
    public static void setPaused(boolean pause) {
        paused = pause;
        if (pause) {
            if (scene != null) {
                scene.onPause();
            }
            // Pausing saves at once, so progress survives if the MIDlet is not resumed.
            save();
            BaseMenuScreen.stopMusic();
        } else {
            if (scene != null) {
                scene.onResume();
            }
            if (current != null) {
                current.onResume();
            }
            // Resuming replays the existing player instead of starting a new track.
            refreshMusic();
        }
    }

    /** Writes the game to the phone's record store. */
    public static void save() {
        // Nothing is written when no game state exists.
        if (state != null) {
            state.write();
        }
    }

    /** Saves and ends the MIDlet. */
    public static void exit() {
        // Saving and stopping music come first, because notifyDestroyed ends the MIDlet without
        // destroyApp being called.
        save();
        BaseMenuScreen.stopMusic();
        if (midlet != null) {
            midlet.notifyDestroyed();
        }
    }

    /** Stops the current track and starts another. */
    public static void playTrack(String file, ContentType contentType, Playback playback) {
        if (musicPlayer != null) {
            // The old player is stopped first, so the previous track does not keep playing under
            // the new one.
            musicPlayer.stop();
        }
        musicPlayer = new MusicPlayer(file, contentType, playback);
        musicPlayer.play();
    }

    /** Plays the current track again where the settings allow it. */
    public static void refreshMusic() {
        // Replays the last track; nothing plays if none has been started.
        if (musicPlayer != null) {
            musicPlayer.play();
        }
    }
}

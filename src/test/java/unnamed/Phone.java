package unnamed;

import java.util.ArrayList;

import javax.microedition.lcdui.Image;

import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;

import game.sketchfighter.Main;

/**
 * Test helper: a headless MicroEmulator phone with an in-memory record store, the game's MIDlet
 * and a 400x240 screen, and a way to run the game's frames.
 */
final class Phone {
    /**
     * The emulator and MIDlet are set up once per JVM; later calls only reset the screen and
     * input.
     */
    private static boolean started;

    private Phone() {
    }

    /** Sets up the phone, then the engine globals and the loading screen the way the MIDlet does. */
    static void start() {
        if (!started) {
            started = true;
            final DisplayComponent display = new NoUiDisplayComponent();
            final InputMethod input = new J2SEInputMethod();
            final FontManager fonts = new J2SEFontManager();
            // A holder, because the display is built from the context while the context must hand
            // back that display; filled in just after.
            final DeviceDisplay[] deviceDisplay = new DeviceDisplay[1];
            EmulatorContext context = new EmulatorContext() {
                public DisplayComponent getDisplayComponent() {
                    return display;
                }

                public InputMethod getDeviceInputMethod() {
                    return input;
                }

                public DeviceDisplay getDeviceDisplay() {
                    return deviceDisplay[0];
                }

                public FontManager getDeviceFontManager() {
                    return fonts;
                }

                // Resources come from the test classpath.
                public java.io.InputStream getResourceAsStream(String name) {
                    return Phone.class.getResourceAsStream(name);
                }

                public boolean platformRequest(String url) {
                    return false;
                }
            };
            deviceDisplay[0] = new J2SEDeviceDisplay(context);
            Common emulator = new Common(context);
            ArrayList args = new ArrayList();
            // Record stores are kept in memory, so saves last only for this JVM and are shared
            // between tests.
            args.add("--rms");
            args.add("memory");
            emulator.initParams(args, new DeviceEntry("Default device", null,
                    "org/microemu/device/default/device.xml", true, false), J2SEDevice.class);
            MIDletBridge.setMicroEmulator(emulator);
            Main midlet = new Main();
            MIDletBridge.setCurrentMIDlet(midlet);
            Game.midlet = midlet;
        }
        // Runs on every call, so each test starts with a 400x240 keypad layout.
        Game.setScreenSize(400, 240);
        Game.inputMode = InputMode.KEYPAD;
        GameConfig.updateLayout();
        // The loading screen is built and loaded only once.
        if (Game.loader == null) {
            Game.loader = new LoadingScreen();
            Game.loader.load();
        }
    }

    /** Restores the save into GameState, as the MIDlet does when it starts. */
    static GameState restart() {
        // A fresh GameState replaces the current one, and read fills it from the save.
        GameState state = new GameState();
        Game.state = state;
        state.read();
        return state;
    }

    /** Makes the given fighter the only one, and selects it. */
    static Fighter onlyFighter(Fighter fighter) {
        while (GameState.fighterCount > 0) {
            GameState.removeFighter(0);
        }
        GameState.addFighter(fighter);
        GameState.selectFighter(0);
        return fighter;
    }

    /** Runs frames until the current screen is of the given class, or fails after 400 frames. */
    static ScreenBase runUntil(Class screenClass) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            Game.frame();
            // Drawing each frame into an offscreen image runs the drawing code as a real phone
            // would.
            Game.draw(Image.createImage(Game.screenWidth, Game.screenHeight).getGraphics());
            // The screen counts as reached only once loading has ended.
            if (screenClass.isInstance(Game.getCurrent()) && !Game.isLoading()) {
                return Game.getCurrent();
            }
            // Lets some real time pass between frames.
            Thread.sleep(5);
        }
        throw new AssertionError("never reached " + screenClass.getName() + ", at " + Game.getCurrent());
    }

    /** Runs n frames. */
    static void frames(int n) {
        for (int i = 0; i < n; i++) {
            Game.frame();
        }
    }

    /** Presses a key for the next frame, and runs that frame. */
    static void press(int key) {
        // The press is taken up by the frame run right after it.
        Game.input.press(key);
        Game.frame();
    }
}

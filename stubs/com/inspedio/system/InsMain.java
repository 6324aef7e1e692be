/*
 * Plain stand-in for the game engine's MIDlet base, which is not part of this project. It sets up
 * the full-screen canvas and the engine globals, restores the save, and runs the frame loop that
 * hands keys and touches to the game's current screen.
 */
package com.inspedio.system;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import unnamed.BaseScene;
import unnamed.Game;
import unnamed.GameBase;
import unnamed.InputMode;
import unnamed.Key;
import unnamed.LoadingScreen;
import unnamed.ScreenBase;

public abstract class InsMain extends MIDlet implements Runnable {
    private static final int SOFT_LEFT_KEY = -6;
    private static final int SOFT_RIGHT_KEY = -7;

    private GameCanvas canvas;
    private Thread loop;
    private int frameMillis;
    private volatile boolean running;

    /** Builds the first screens and hands them to the 8-argument a(...). */
    protected abstract void a();

    protected final void a(ScreenBase first, LoadingScreen loader, GameBase save, BaseScene scene,
            int setting, int fps, int n, boolean flag) {
        Game.state = save;
        save.read();
        Game.loader = loader;
        loader.load();
        Game.scene = scene;
        Game.switchScreen(first, false);
        frameMillis = 1000 / fps;
        running = true;
        loop = new Thread(this);
        loop.start();
    }

    protected void startApp() {
        if (canvas == null) {
            canvas = new GameCanvas();
            canvas.setFullScreenMode(true);
            Display.getDisplay(this).setCurrent(canvas);
            Game.midlet = this;
            Game.setScreenSize(canvas.getWidth(), canvas.getHeight());
            Game.inputMode = canvas.hasPointerEvents() ? InputMode.TOUCH : InputMode.KEYPAD;
            a();
        } else {
            Display.getDisplay(this).setCurrent(canvas);
            Game.setPaused(false);
        }
    }

    protected void pauseApp() {
        Game.setPaused(true);
    }

    protected void destroyApp(boolean unconditional) {
        running = false;
        Game.save();
    }

    public void run() {
        while (running) {
            long start = System.currentTimeMillis();
            if (!Game.paused) {
                try {
                    Game.frame();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                canvas.repaint();
                canvas.serviceRepaints();
            }
            long left = frameMillis - (System.currentTimeMillis() - start);
            try {
                Thread.sleep(left > 1 ? left : 1);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static final class GameCanvas extends Canvas {
        protected void paint(Graphics g) {
            g.setColor(0);
            g.fillRect(0, 0, getWidth(), getHeight());
            try {
                Game.draw(g);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        protected void sizeChanged(int w, int h) {
            Game.setScreenSize(w, h);
        }

        protected void keyPressed(int keyCode) {
            if (keyCode == SOFT_LEFT_KEY) {
                Game.input.press(Key.SOFT_LEFT);
            } else if (keyCode == SOFT_RIGHT_KEY) {
                Game.input.press(Key.SOFT_RIGHT);
            } else {
                int action = getGameAction(keyCode);
                if (action != 0) {
                    Game.input.press(action);
                }
            }
        }

        protected void pointerPressed(int x, int y) {
            Game.queuePointer(Game.POINTER_PRESSED, x, y);
        }

        protected void pointerReleased(int x, int y) {
            Game.queuePointer(Game.POINTER_RELEASED, x, y);
        }

        protected void pointerDragged(int x, int y) {
            Game.queuePointer(Game.POINTER_DRAGGED, x, y);
        }
    }
}

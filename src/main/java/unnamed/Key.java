package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * Key codes passed to InputState: the phone's game actions, and the two soft keys.
 */
public final class Key {
    public static final int UP = Canvas.UP;
    public static final int DOWN = Canvas.DOWN;
    public static final int LEFT = Canvas.LEFT;
    public static final int RIGHT = Canvas.RIGHT;
    public static final int FIRE = Canvas.FIRE;
    public static final int GAME_A = Canvas.GAME_A;
    public static final int GAME_B = Canvas.GAME_B;
    /**
     * Above every Canvas game action code, so the soft keys get their own bits in InputState.
     */
    public static final int SOFT_LEFT = 13;
    public static final int SOFT_RIGHT = 14;
}

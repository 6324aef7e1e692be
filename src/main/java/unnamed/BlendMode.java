package unnamed;

import javax.microedition.lcdui.game.Sprite;

/**
 * How a frame is drawn: one of the eight sprite transforms.
 */
public final class BlendMode {
    public static final BlendMode NORMAL = new BlendMode(Sprite.TRANS_NONE);
    public static final BlendMode ALPHA = new BlendMode(Sprite.TRANS_MIRROR_ROT180);
    public static final BlendMode ADD = new BlendMode(Sprite.TRANS_MIRROR);
    public static final BlendMode SUBTRACT = new BlendMode(Sprite.TRANS_ROT180);
    public static final BlendMode MULTIPLY = new BlendMode(Sprite.TRANS_MIRROR_ROT270);
    public static final BlendMode SCREEN = new BlendMode(Sprite.TRANS_ROT90);
    public static final BlendMode DARKEN = new BlendMode(Sprite.TRANS_ROT270);
    public static final BlendMode LIGHTEN = new BlendMode(Sprite.TRANS_MIRROR_ROT90);
    public static final BlendMode DEFAULT = NORMAL;
    /** Mirrored left to right. */
    public static final BlendMode MIRROR = ADD;
    /** Flipped upside down. */
    public static final BlendMode FLIP = ALPHA;

    private static final BlendMode[] ALL = { NORMAL, ALPHA, ADD, SUBTRACT, MULTIPLY, SCREEN, DARKEN, LIGHTEN };
    /** The transform of each transform index once mirrored left to right. */
    private static final int[] MIRRORED = { Sprite.TRANS_MIRROR, Sprite.TRANS_ROT180, Sprite.TRANS_NONE, Sprite.TRANS_MIRROR_ROT180,
            Sprite.TRANS_ROT90, Sprite.TRANS_MIRROR_ROT270, Sprite.TRANS_MIRROR_ROT90, Sprite.TRANS_ROT270 };

    private final int transform;

    private BlendMode(int transform) {
        this.transform = transform;
    }

    public static int toTransform(BlendMode mode) {
        return mode == null ? Sprite.TRANS_NONE : mode.transform;
    }

    public static BlendMode mirrored(BlendMode mode) {
        return ALL[MIRRORED[toTransform(mode)]];
    }

    /** A facing: 1 is normal, -1 mirrored. */
    public static BlendMode fromIndex(int side) {
        return side < 0 ? MIRROR : NORMAL;
    }
}

/*
 * Wraps the eight MIDP Sprite transform constants as shared instances. spriteTransform turns an
 * instance, or null, into the int that Sprite drawing takes. mirrored uses that int to look up the
 * mirrored int in MIRRORED and returns the matching instance from ALL.
 */
package unnamed;

import javax.microedition.lcdui.game.Sprite;

/**
 * How a frame is drawn: one of the eight sprite transforms.
 */
public final class Transform {
    public static final Transform NORMAL = new Transform(Sprite.TRANS_NONE);
    public static final Transform MIRROR_ROT180 = new Transform(Sprite.TRANS_MIRROR_ROT180);
    /** Mirrored left to right. */
    public static final Transform MIRROR = new Transform(Sprite.TRANS_MIRROR);
    public static final Transform ROT180 = new Transform(Sprite.TRANS_ROT180);
    public static final Transform MIRROR_ROT270 = new Transform(Sprite.TRANS_MIRROR_ROT270);
    public static final Transform ROT90 = new Transform(Sprite.TRANS_ROT90);
    public static final Transform ROT270 = new Transform(Sprite.TRANS_ROT270);
    public static final Transform MIRROR_ROT90 = new Transform(Sprite.TRANS_MIRROR_ROT90);
    public static final Transform DEFAULT = NORMAL;
    /** Flipped upside down. */
    public static final Transform FLIP = MIRROR_ROT180;

    /**
     * Ordered by Sprite constant value, from TRANS_NONE (0) to TRANS_MIRROR_ROT90 (7), so ALL[k]
     * is the instance whose transform is k; mirrored relies on this order.
     */
    private static final Transform[] ALL = { NORMAL, MIRROR_ROT180, MIRROR, ROT180, MIRROR_ROT270, ROT90, ROT270, MIRROR_ROT90 };
    /** The transform of each transform index once mirrored left to right. */
    private static final int[] MIRRORED = { Sprite.TRANS_MIRROR, Sprite.TRANS_ROT180, Sprite.TRANS_NONE, Sprite.TRANS_MIRROR_ROT180,
            Sprite.TRANS_ROT90, Sprite.TRANS_MIRROR_ROT270, Sprite.TRANS_MIRROR_ROT90, Sprite.TRANS_ROT270 };

    private final int transform;

    private Transform(int transform) {
        this.transform = transform;
    }

    public static int spriteTransform(Transform transform) {
        // Null counts as TRANS_NONE, so callers may pass no transform.
        return transform == null ? Sprite.TRANS_NONE : transform.transform;
    }

    public static Transform mirrored(Transform transform) {
        // Example: ROT90 is 5, MIRRORED[5] is TRANS_MIRROR_ROT270 (4), and ALL[4] is
        // MIRROR_ROT270; mirrored(null) gives MIRROR.
        return ALL[MIRRORED[spriteTransform(transform)]];
    }

    /** A facing: 1 is normal, -1 mirrored. */
    public static Transform fromSide(int side) {
        // Zero counts as the normal facing; only negative values mirror.
        return side < 0 ? MIRROR : NORMAL;
    }
}

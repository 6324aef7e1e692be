package unnamed;

/**
 * Static constants only; nothing here changes at run time.
 */
public final class GameConstants {
    /** Handed to the engine at start; no game code reads it. */
    public static final int defaultSetting = 0;
}

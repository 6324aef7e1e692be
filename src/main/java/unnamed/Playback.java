package unnamed;

/**
 * How often a track plays: looped music, or a sound played once.
 */
public final class Playback {
    /**
     * A loop count of -1 means repeat without end; 1 plays once.
     */
    public static final Playback LOOP = new Playback(-1);
    public static final Playback ONCE = new Playback(1);

    private final int loopCount;

    private Playback(int loopCount) {
        this.loopCount = loopCount;
    }

    public int loopCount() {
        return loopCount;
    }
}

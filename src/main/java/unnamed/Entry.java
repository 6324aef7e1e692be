package unnamed;

/**
 * A named frame animation of an AnimatedSprite: each frame is held delay + 1 updates, and the
 * frames loop.
 */
final class Entry {
    public String key;
    public int[] frames;
    public int delay;
    public Action onComplete;
    /** Index into frames of the frame shown. */
    public int position;
    /**
     * Updates already spent on the current frame, from 0 to delay.
     */
    private int wait;

    public Entry(String key, int[] frames, int delay, Action onComplete) {
        this.key = key;
        this.frames = frames;
        this.delay = delay;
        this.onComplete = onComplete;
        this.position = 0;
        this.wait = 0;
    }

    /** The frame at position, with its hold count restarted. */
    public int firstFrame() {
        wait = 0;
        return frames[position];
    }

    /** Advances one update; after the last frame it starts over and runs onComplete. */
    public int nextFrame() {
        // With delay 2, a frame is returned three times, at wait 0, 1 and 2, before position
        // advances.
        if (wait < delay) {
            wait++;
        } else {
            wait = 0;
            position++;
            if (position >= frames.length) {
                position = 0;
                // onComplete runs after position has wrapped to 0, so it sees the entry already
                // restarted.
                if (onComplete != null) {
                    onComplete.run();
                }
            }
        }
        return frames[position];
    }
}

package unnamed;

/**
 * The content type a track is played as.
 */
public final class Channel {
    public static final Channel MIDI = new Channel("audio/midi");

    private final String contentType;

    private Channel(String contentType) {
        this.contentType = contentType;
    }

    public String toString() {
        return contentType;
    }
}

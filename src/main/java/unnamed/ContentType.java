package unnamed;

/**
 * The content type a track is played as.
 */
public final class ContentType {
    public static final ContentType MIDI = new ContentType("audio/midi");

    private final String contentType;

    private ContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * Returns the MIME string handed to the player, here audio/midi.
     */
    public String toString() {
        return contentType;
    }
}

package unnamed;

/**
 * A widget's anchor on both axes; widgets are placed by their centre unless set otherwise.
 */
public final class AnchorPair {
    /**
     * Public and mutable: CropSprite rewrites both through set whenever its transform or base
     * anchor changes.
     */
    public Anchor horizontal;
    public Alignment vertical;

    public AnchorPair() {
        this(Anchor.CENTER, Alignment.CENTER);
    }

    public AnchorPair(Anchor horizontal, Alignment vertical) {
        set(horizontal, vertical);
    }

    public void set(Anchor horizontal, Alignment vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}

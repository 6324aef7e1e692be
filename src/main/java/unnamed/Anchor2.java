package unnamed;

/**
 * A widget's anchor on both axes; widgets are placed by their centre unless set otherwise.
 */
public final class Anchor2 {
    public Anchor horizontal;
    public Alignment vertical;

    public Anchor2() {
        this(Anchor.CENTER, Alignment.CENTER);
    }

    public Anchor2(Anchor horizontal, Alignment vertical) {
        set(horizontal, vertical);
    }

    public void set(Anchor horizontal, Alignment vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}

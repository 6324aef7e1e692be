/*
 * Short-lived battle text that drifts 60 pixels up and then flags itself expired, so its layer can
 * remove it. The int-value constructor always produces type 2, an image frame; the string
 * constructor keeps the type it is given.
 */
package unnamed;

public final class FloatingText extends View {
    public int type;
    public String text;
    public int value;
    public boolean expired = false;

    private FloatingText(int type, int x, int y) {
        super(x, y, 0, 0);
        this.type = type;
        // The move takes GameConfig.speed * 10, and when it ends the expire action sets the
        // expired flag.
        MoveAction task = MoveAction.create(GameConfig.speed * 10, 0, -60, new FloatingTextExpireAction(this));
        this.setTask(task, true);
    }

    public FloatingText(int type, int value, int x, int y) {
        this(2, x, y);
        this.value = value;
    }

    public FloatingText(int type, String text, int x, int y) {
        this(type, x, y);
        this.text = text;
    }

    public final void dispose() {
        super.dispose();
        this.text = null;
    }
}

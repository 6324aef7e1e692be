package unnamed;

/**
 * A tab page inside StatScreen: the stat panel or an item list. It takes the input while it has
 * focus and runs onClose when the selection leaves its top, giving focus back to the tabs.
 */
public abstract class ContentScreen extends WidgetGroup {
    /** Width of a page; StatScreen and HomeScreen lay out their slots with it. */
    public static int width = 200;
    /** Height of the four 35-pixel stat rows. */
    public static int height = 140;

    public StatScreen screen;
    /** Whether DOWN on StatScreen may move focus into the page. */
    public boolean focusable = false;
    public Action onClose;
    /** Top-left corner of the page. */
    public int baseX;
    public int baseY;
    public int panelWidth = width;

    public ContentScreen(StatScreen screen) {
        this.screen = screen;
    }

    public ContentScreen(StatScreen screen, int x, int y, Anchor anchor, Alignment alignment) {
        this(screen);
        // Turns the anchored point into the top-left corner. A CENTER page 200 wide at x 120 gets
        // baseX 20.
        baseX = x - anchor.factor() * panelWidth / 2;
        // A BOTTOM page 140 high at y 200 gets baseY 60. panelWidth still equals width here, so a
        // later change does not move baseX.
        baseY = y - alignment.factor() * height / 2;
    }

    public final void setPendingAction(Action action) {
        onClose = action;
    }

    public abstract void selectFirst();

    public abstract void handleInput(InputState input);
}

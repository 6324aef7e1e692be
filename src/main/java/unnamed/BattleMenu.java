/*
 * Large panel button whose press first shows a highlighted frame and then hands the action to
 * BattleMenuAction on a timer. BattleMenuAction runs the action and removes the highlight.
 */
package unnamed;

/**
 * Big panel button.
 */
public final class BattleMenu
    extends ImageButton {

    private int baseFrame = 0;
    private boolean animating = true;

    /**
     * Constructor.
     */
    public BattleMenu(int x, int y, int icon) {
        super("/game/graphic/ui/menu/battle_menu.png", x, y, 120, 40);
        setFrame(icon);
        baseFrame = icon;
        handled = true;
    }

    /**
     * Set sprite highlighting.
     */
    public void setHighlighted(boolean flag) {
        // Highlighted frames sit three after the base frame, e.g. icon 1 shows frame 4 while
        // highlighted.
        setFrame(flag ? baseFrame + 3 : baseFrame);
    }

    /**
     * Overrides base trigger method to show the highlight before the action.
     */
    public boolean onPress() {
        if (action != null) {
            if (animating) {
                setHighlighted(true);
                // The action is deferred to a timer task rather than run here, so the highlight
                // appears first.
                Timer t = Timer.create(10, new BattleMenuAction(this));
                setTask(t, true);
            } else {
                action.run();
            }

            return handled;
        } else {
            return false;
        }
    }

    static Action actionOf(BattleMenu menu) {
        return menu.action;
    }

}

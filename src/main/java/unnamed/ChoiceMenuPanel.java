/*
 * Pairs a BattleMenu with a RandomIconButton placed 80 to its left. Both buttons run one shared
 * action and are highlighted together.
 */
package unnamed;

/**
 * Panel with a menu button and an icon button.
 */
public final class ChoiceMenuPanel
    extends WidgetGroup {

    private RandomIconButton leftButton;
    private BattleMenu battleMenu;

    /**
     * Constructor.
     */
    public ChoiceMenuPanel(int x, int y, int style) {
        battleMenu = new BattleMenu(x, y, style);

        int icon = 0;
        // The style picks the left button's icon frame: 0 gives 3, 1 gives 13 and 2 gives 10. Any
        // other style keeps frame 0.
        switch (style) {
            case 0:
                icon = 3;
                break;
            case 1:
                icon = 13;
                break;
            case 2:
                icon = 10;
                break;
        }

        leftButton = new RandomIconButton(x - 80, y, icon);

        addChild(battleMenu);
        addChild(leftButton);
    }

    public void dispose() {
        super.dispose();
        leftButton = null;
        battleMenu = null;
    }

    public void setAction(Action action) {
        // Each button gets its own forwarding wrapper, but both wrappers end in the same action.
        leftButton.setAction(new IconForwardAction(this, action));
        battleMenu.setAction(new MenuForwardAction(this, action));
    }

    public void setEnabled(boolean flag) {
        leftButton.setSelected(flag);
        battleMenu.setHighlighted(flag);
    }

}

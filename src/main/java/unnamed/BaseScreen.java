/*
 * Base for menu screens that adds an optional header image, a dialog panel and two corner buttons,
 * and leaves the left and right handlers to subclasses. The buttons' actions call onLeftPressed
 * and onRightPressed directly. tryLeftAction and tryRightAction call the same handlers only when
 * no dialog exists or the dialog is inactive. release clears every widget reference after the
 * parent's release.
 */
package unnamed;

public abstract class BaseScreen extends BaseMenuScreen {
    protected SpriteView header;
    private RandomIconButton leftButton;
    protected RandomIconButton rightButton;
    public DialogPanel dialog;

    public final void showHeader(int bimgIndex) {
	header = new BattleTextImage(Game.centerX, 15, bimgIndex);
	addChild(header);
    }

    public void release() {
	super.release();
	dialog = null;
	header = null;
	leftButton = null;
	rightButton = null;
    }

    public void createDialog() {
	dialog = new DialogPanel();
	addChild(dialog);
    }

    public final void setupNavButtons(int leftIcon, int rightIcon) {
	int width = Game.screenWidth;
	int height = Game.screenHeight;
	// Both buttons sit 25 pixels in from the bottom corners, at x 25 and x width-25.
	leftButton = new RandomIconButton(25,
					  height - 25,
					  leftIcon);
	leftButton.setAction(new LeftNavAction(this));

	rightButton = new RandomIconButton(width - 25,
					    height - 25,
					    rightIcon);
	rightButton.setAction(new RightNavAction(this));

	addChild(leftButton);
	addChild(rightButton);
    }

    public abstract void onLeftPressed();

    public abstract void onRightPressed();

    public final void tryLeftAction() {
        // A screen that never called createDialog counts as having no open dialog, so the handler
        // runs.
        if (dialog == null) {
            onLeftPressed();
        } else {
            if (!dialog.active) {
                onLeftPressed();
            }
        }
    }

    public final void tryRightAction() {
        if (dialog == null) {
            onRightPressed();
        } else {
            if (!dialog.active) {
                onRightPressed();
            }
        }
    }
}

package unnamed;

/**
 * A dialog panel with a title, message, and either YES/NO buttons or an OK button.
 * Can be used as base class for other dialogs.
 */
public class DialogPanel extends WidgetGroup {
    private ImageButton background;
    TextLabel titleLabel;
    TextLabel messageLabel;
    NotifButton yesButton;
    NotifButton noButton;
    NotifButton okButton;
    /**
     * 1 means the OK layout and 2 means YES/NO; tick and selection check these values.
     */
    int mode = 1;
    /**
     * 0 means YES and 1 means NO; only used while mode is 2.
     */
    private int selection = 0;

    public DialogPanel() {
        int cx = Game.centerX;
        int cy = Game.centerY;
        background = new ImageButton("/game/graphic/ui/menu/notif_bg.png", cx, cy);
        titleLabel = new BigFontLabel("Title", cx, cy - 70);
        messageLabel = new SmallFontLabel("Message", cx, cy);
        yesButton = new NotifButton(cx - 40, cy + 70, "YES", true);
        noButton = new NotifButton(cx + 40, cy + 70, "NO", false);
        okButton = new NotifButton(cx, cy + 70, "OK", true);
        addChild(background);
        addChild(titleLabel);
        addChild(messageLabel);
        addChild(yesButton);
        addChild(noButton);
        addChild(okButton);
        // Created hidden; show opens it.
        active = false;
    }

    public void dispose() {
        super.dispose();
        background = null;
        titleLabel = null;
        messageLabel = null;
        yesButton = null;
        noButton = null;
        okButton = null;
    }

    /**
     * Sets a title and wrapped message text.
     * @param title The title, wrapped at width 200.
     * @param msg The message, wrapped at width 180.
     */
    public final void setTitleAndMessage(String title, String msg) {
        titleLabel.setWrapped(title, 200);
        messageLabel.setWrapped(msg, 180);
    }

    /**
     * Sets title lines with a wrapped message.
     * @param lines The title lines.
     * @param msg The wrapped message.
     */
    public final void setTitleLinesAndMessage(String[] lines, String msg) {
        titleLabel.setLines(lines);
        messageLabel.setWrapped(msg, 180);
    }

    /**
     * Sets a wrapped title and message lines.
     * @param title The wrapped title.
     * @param lines The message lines.
     */
    public final void setTitleAndMessageLines(String title, String[] lines) {
        titleLabel.setWrapped(title, 200);
        messageLabel.setLines(lines);
    }

    /**
     * Shows YES and NO buttons with the action callbacks.
     * @param yesText The YES button text.
     * @param noText The NO button text.
     * @param onYes The YES button callback.
     * @param onNo The NO button callback.
     */
    public final void showYesNo(String yesText, String noText, Action onYes, Action onNo) {
        // Mode must change together with the button visibility so tick sends FIRE to the right
        // buttons.
        mode = 2;
        yesButton.active = true;
        noButton.active = true;
        okButton.active = false;
        yesButton.setText(yesText);
        yesButton.setAction(onYes);
        noButton.setText(noText);
        noButton.setAction(onNo);
    }

    /**
     * Shows OK button with callback.
     */
    public final void showOk(String okText, Action onOk) {
        mode = 1;
        yesButton.active = false;
        noButton.active = false;
        okButton.active = true;
        okButton.setText(okText);
        okButton.setAction(onOk);
    }

    /**
     * With keypad input, true preselects YES and false preselects NO. With touch input, nothing is
     * highlighted and selection falls back to NO. The argument never hides the panel.
     */
    public void show(boolean yesFirst) {
        if (mode == 2) {
            if (Game.inputMode == InputMode.KEYPAD) {
                // Keypad starts with a highlighted choice so FIRE has a target.
                selectButton(yesFirst ? 0 : 1);
            } else if (Game.inputMode == InputMode.TOUCH) {
                yesButton.setHighlighted(false);
                noButton.setHighlighted(false);
                // Without a highlight, a stray FIRE still lands on NO and not on YES.
                selection = 1;
            }
        }

        active = true;
    }

    private void selectButton(int index) {
        if (mode == 2) {
            yesButton.setHighlighted(index == 0);
            noButton.setHighlighted(index == 1);
            selection = index;
        }
    }

    public void tick() {
        InputState input = Game.input;
        if (mode == 2) {
            if (input.isPressed(Key.LEFT)) {
                selectButton(0);
            }

            if (input.isPressed(Key.RIGHT)) {
                selectButton(1);
            }

            // FIRE is consumed before the callback fires so children and later handlers do not see
            // the same press again.
            if (input.isPressed(Key.FIRE)) {
                input.consume();
                if (selection == 0) {
                    yesButton.onPress();
                } else if (selection == 1) {
                    noButton.onPress();
                }
            }
        } else if (mode == 1 && input.isPressed(Key.FIRE)) {
            input.consume();
            okButton.onPress();
        }

        super.tick();
    }

    /**
     * The pointer handlers always return true, so the dialog is modal and swallows every touch
     * even outside its buttons.
     */
    public final boolean handlePress(int x, int y) {
        super.handlePress(x, y);
        return true;
    }

    public final boolean handleRelease(int x, int y) {
        super.handleRelease(x, y);
        return true;
    }

    public final boolean handleDrag(int x, int y) {
        super.handleDrag(x, y);
        return true;
    }

    public final boolean handleHold(int x, int y) {
        super.handleHold(x, y);
        return true;
    }
}

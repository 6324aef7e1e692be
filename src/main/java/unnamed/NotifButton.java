package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Notification button that draws a text label over a framed image and moves the label along with
 * it; the frame shows both the button's role and whether it is highlighted.
 */
public final class NotifButton extends ImageButton {
    private boolean isPrimary;
    private BigFontLabel label;

    public NotifButton(int x, int y, String text, boolean primary) {
        super("/game/graphic/ui/menu/notif_button.png", x, y, 50, 50);
        isPrimary = primary;
        setFrame(isPrimary ? 0 : 1);
        label = new BigFontLabel(text, x, y);
        focusable = true;
        updatable = true;
        touchable = true;
        drawable = true;
    }

    public final void dispose() {
        super.dispose();
        // The label belongs to the button, so it is disposed here too.
        label.dispose();
        label = null;
    }

    public final void setText(String text) {
        label.setText(text);
    }

    public final void setPosition(int x, int y) {
        super.setPosition(x, y);
        label.setPosition(x, y);
    }

    public final void setHighlighted(boolean highlighted) {
        // Frame 0 is primary and 1 is secondary; 2 and 3 are their highlighted forms, so a
        // highlighted NO button uses frame 3.
        setFrame(highlighted ? (isPrimary ? 2 : 3) : (isPrimary ? 0 : 1));
    }

    public final void draw(Graphics graphics) {
        super.draw(graphics);
        label.draw(graphics);
    }
}

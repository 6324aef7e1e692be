/*
 * Icon button showing a frame from a shared icon sheet under a selection overlay that gets a
 * random orientation. A press either runs the action at once or, in delayed mode, shows the
 * selected overlay for a 10-tick timer before RandomIconCallback runs the action.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Button whose overlay sprite gets one of eight transforms chosen at random when it is built.
 */
public final class RandomIconButton extends ImageButton {
    private SpriteView overlay;
    /**
     * Delayed mode is on by default.
     */
    private boolean delayedPress = true;

    public RandomIconButton(int x, int y, int frame) {
        super("/game/graphic/ui/menu/icons.png", x, y, 50, 50);
        setFrame(frame);
        overlay = new SpriteView("/game/graphic/ui/menu/button.png", x, y, 50, 50);
        setSelected(false);
        updatable = true;

        // Each of the eight values maps to a distinct orientation, so every transform is equally
        // likely.
        switch (GameConfig.random.nextInt(8)) {
            case 0:
                overlay.setTransform(Transform.NORMAL);
                break;
            case 1:
                overlay.setTransform(Transform.MIRROR_ROT180);
                break;
            case 2:
                overlay.setTransform(Transform.MIRROR);
                break;
            case 3:
                overlay.setTransform(Transform.ROT180);
                break;
            case 4:
                overlay.setTransform(Transform.MIRROR_ROT270);
                break;
            case 5:
                overlay.setTransform(Transform.ROT90);
                break;
            case 6:
                overlay.setTransform(Transform.ROT270);
                break;
            case 7:
                overlay.setTransform(Transform.MIRROR_ROT90);
        }
    }

    public final void dispose() {
        super.dispose();
        overlay.dispose();
        overlay = null;
    }

    public final void setSelected(boolean value) {
        // Overlay frame 1 marks the selected state and frame 0 the normal one.
        overlay.setFrame(value ? 1 : 0);
    }

    public final void setDelayedPress(boolean value) {
        delayedPress = false;
    }

    public final void setPosition(int x, int y) {
        super.setPosition(x, y);
        // The overlay follows the button so the two stay aligned.
        overlay.setPosition(x, y);
    }

    public final void draw(Graphics graphics) {
        super.draw(graphics);
        // The overlay is drawn after the icon so it sits on top.
        overlay.draw(graphics);
    }

    /**
     * Without a callback this returns false. In delayedPress mode the callback runs through a 10-tick
     * timer and not directly.
     */
    public final boolean onPress() {
        if (action != null) {
            if (delayedPress) {
                // Show the pressed frame briefly before running the callback
                setSelected(true);
                setTask(Timer.create(10, new RandomIconCallback(this)), true);
            } else {
                action.run();
            }

            // After the action is scheduled or run, the result is the updatable flag.
            return updatable;
        } else {
            return false;
        }
    }

    /**
     * Lets RandomIconCallback reach the button's action when the timer fires.
     */
    static Action getCallback(RandomIconButton button) {
        return button.action;
    }
}

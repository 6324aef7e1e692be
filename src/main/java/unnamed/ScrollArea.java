package unnamed;

/**
 * Invisible touch area that turns a horizontal swipe into an action: a swipe to the left runs
 * the action, a swipe to the right the back action.
 */
public final class ScrollArea extends View {
    /** Horizontal travel in pixels that counts as a swipe. */
    private static final int SWIPE_DISTANCE = 30;

    private Action action;
    private Action backAction;
    private boolean tracking = false;
    private int startX;

    public ScrollArea(int x, int y, int width, int height) {
        super(x, y, width, height);
    }

    public final void setAction(Action action) {
        this.action = action;
    }

    public final void setBackAction(Action backAction) {
        this.backAction = backAction;
    }

    public final void dispose() {
        super.dispose();
        action = null;
        backAction = null;
    }

    public final boolean handlePress(int x, int y) {
        // Tracking starts only when the press lands inside the area.
        tracking = hitTest(x, y);
        // Kept even on a miss; it is used only while tracking.
        startX = x;
        return tracking;
    }

    public final boolean handleDrag(int x, int y) {
        return swipe(x, y);
    }

    public final boolean handleRelease(int x, int y) {
        boolean handled = swipe(x, y);
        // Release ends the press even when no swipe happened.
        tracking = false;
        return handled;
    }

    /** Runs at most one action per press, once the finger has moved far enough. */
    private boolean swipe(int x, int y) {
        // A move outside the area is ignored but does not end the press.
        if (!tracking || !hitTest(x, y)) {
            return false;
        }
        // Example: press at 100, drag to 65: dx is -35, a left swipe.
        int dx = x - startX;
        if (dx <= -SWIPE_DISTANCE) {
            // Tracking stops before the action runs, so one press fires once.
            tracking = false;
            if (action != null) {
                action.run();
            }
        } else if (dx >= SWIPE_DISTANCE) {
            tracking = false;
            if (backAction != null) {
                backAction.run();
            }
        }
        // Consumed while tracking inside, even below the swipe distance.
        return true;
    }
}

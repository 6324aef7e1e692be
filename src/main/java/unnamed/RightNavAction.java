/*
 * Routes the right corner button to the screen's onRightPressed handler.
 */
package unnamed;

final class RightNavAction implements Action {
    private BaseScreen screen;

    RightNavAction(BaseScreen s) {
        this.screen = s;
    }

    public void run() {
        screen.onRightPressed();
    }
}

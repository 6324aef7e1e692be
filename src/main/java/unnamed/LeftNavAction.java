/*
 * Routes the left corner button to the screen's onLeftPressed handler.
 */
package unnamed;

final class LeftNavAction implements Action {
    private BaseScreen screen;

    LeftNavAction(BaseScreen s) {
        this.screen = s;
    }

    public void run() {
        screen.onLeftPressed();
    }
}

/*
 * Selects home mode 1, which leads toward the boss intro.
 */
package unnamed;

final class SecondModeAction implements Action {

    private HomeScreen screen;

    SecondModeAction(HomeScreen s) {
	this.screen = s;
    }

    public void run() {
        screen.onModeSelected(1);
    }
}

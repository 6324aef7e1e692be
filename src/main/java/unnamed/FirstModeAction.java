/*
 * Selects home mode 0, which leads toward enemy selection.
 */
package unnamed;

final class FirstModeAction implements Action {

    private HomeScreen screen;

    FirstModeAction(HomeScreen s) {
	this.screen = s;
    }

    public void run() {
        screen.onModeSelected(0);
    }
}

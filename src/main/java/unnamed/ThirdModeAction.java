package unnamed;

/**
 * Runs the third, multiplayer mode when its tab is activated.
 */
final class ThirdModeAction implements Action {

    private HomeScreen screen;

    ThirdModeAction(HomeScreen s) {
	this.screen = s;
    }

    public void run() {
        screen.onModeSelected(2);
    }
}

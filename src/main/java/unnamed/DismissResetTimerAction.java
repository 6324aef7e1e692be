/*
 * No on the timer reset prompt: deactivates the dialog, and the countdown continues.
 */
package unnamed;

final class DismissResetTimerAction implements Action {
    private BossIntroScreen screen;

    DismissResetTimerAction(BossIntroScreen screen) {
        this.screen = screen;
    }

    public void run() {
        screen.dialog.active = false;
    }
}

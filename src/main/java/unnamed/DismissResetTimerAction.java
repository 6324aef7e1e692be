package unnamed;

/**
 * Closes the dialog when the timer reset is declined.
 */
final class DismissResetTimerAction implements Action {
    private BossIntroScreen screen;

    DismissResetTimerAction(BossIntroScreen s) {
        this.screen = s;
    }

    public void run() {
        screen.dialog.active = false;
    }
}

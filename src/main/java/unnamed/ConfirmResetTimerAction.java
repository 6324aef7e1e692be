/*
 * Yes on the reset prompt: deactivates the dialog, then attempts the 5-gem timer reset.
 */
package unnamed;

final class ConfirmResetTimerAction implements Action {
    private BossIntroScreen screen;

    ConfirmResetTimerAction(BossIntroScreen s) {
        this.screen = s;
    }

    public void run() {
        screen.dialog.active = false;
        screen.resetTimer();
    }
}

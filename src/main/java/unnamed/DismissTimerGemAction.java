package unnamed;

/**
 * Closes the dialog when the gem purchase is declined.
 */
final class DismissTimerGemAction implements Action {
  private BossIntroScreen screen;
  
  DismissTimerGemAction(BossIntroScreen s) {
    this.screen = s;
  }
  
  public void run() {
    screen.dialog.active = false;
  }
}

/*
 * No on the buy-gems prompt for a reset: deactivates the dialog only.
 */
package unnamed;

final class DismissTimerGemAction implements Action {
  private BossIntroScreen screen;
  
  DismissTimerGemAction(BossIntroScreen screen) {
    this.screen = screen;
  }
  
  public void run() {
    screen.dialog.active = false;
  }
}

/*
 * Timer callback that runs one credits scroll step.
 */
package unnamed;

final class ScrollCreditsAction implements Action {
  private CreditsScreen screen;
  
  ScrollCreditsAction(CreditsScreen s) {
    this.screen = s;
  }
  
  public void run() {
    screen.scrollCredits();
  }
}

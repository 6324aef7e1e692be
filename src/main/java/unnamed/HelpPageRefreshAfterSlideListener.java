/*
 * Timer callback run when a forward slide ends; it refreshes the page counter and arrow states.
 */
package unnamed;

final class HelpPageRefreshAfterSlideListener implements Action {
  private HelpScreen screen;

  HelpPageRefreshAfterSlideListener(HelpScreen screen) {
    this.screen = screen;
  }

  public final void run() {
    screen.refreshPage();
  }
}

/*
 * Timer callback run when a backward slide ends; it refreshes the page counter and arrows.
 */
package unnamed;

final class HelpPageRefreshListener implements Action {
  private HelpScreen screen;

  HelpPageRefreshListener(HelpScreen screen) {
    this.screen = screen;
  }

  public final void run() {
    screen.refreshPage();
  }
}

/*
 * Swipe action of the help scroll area that moves to the next page.
 */
package unnamed;

final class HelpSwipeNextListener implements Action {
  private HelpScreen screen;

  HelpSwipeNextListener(HelpScreen screen) {
    this.screen = screen;
  }

  public final void run() {
    screen.goNext();
  }
}

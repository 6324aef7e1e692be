/*
 * Back-swipe action of the help scroll area that moves to the previous page.
 */
package unnamed;

final class HelpSwipePrevListener implements Action {
  private HelpScreen screen;

  HelpSwipePrevListener(HelpScreen screen) {
    this.screen = screen;
  }

  public final void run() {
    screen.goPrevious();
  }
}

/*
 * Left-arrow button action that asks the help screen to slide one page back.
 */
package unnamed;

final class HelpPrevButtonListener implements Action {
  private HelpScreen screen;

  HelpPrevButtonListener(HelpScreen screen) {
    this.screen = screen;
  }

  public final void run() {
    screen.goPrevious();
  }
}

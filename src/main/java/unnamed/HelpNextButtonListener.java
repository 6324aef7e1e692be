/*
 * Right-arrow button action that asks the help screen to slide one page forward.
 */
package unnamed;

final class HelpNextButtonListener implements Action {
  private HelpScreen screen;

  HelpNextButtonListener(HelpScreen screen) {
    this.screen = screen;
  }

  public final void run() {
    screen.goNext();
  }
}

/*
 * Starts the main music, then slides in the start button of the screen reached two links back.
 */
package unnamed;

final class ShowStartButtonAction implements Action {
  private HoldTitleLogoAction previous;

  ShowStartButtonAction(HoldTitleLogoAction previous) {
    this.previous = previous;
  }

  public final void run() {
    BaseMenuScreen.playMainMusic();
    previous.previous.screen.slideInStartButton();
  }
}

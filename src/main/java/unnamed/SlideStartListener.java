/*
 * Runs after the intro overlay's first sweep: moves the overlay by -200 across and by the y gap
 * between the two logos, then starts a second sweep that ends in SlideDoneListener.
 */
package unnamed;

final class SlideStartListener implements Action {
  private MainMenuScreen screen;

  SlideStartListener(MainMenuScreen screen) {
    this.screen = screen;
  }

  public final void run() {
    BaseMenuScreen.overlay.movePosition(-200, screen.subtitleLogo.position.y - screen.titleLogo.position.y);
    BaseMenuScreen.overlay.addAnimation(screen.fadeDuration, 200, 0, new SlideDoneListener(this));
  }
}

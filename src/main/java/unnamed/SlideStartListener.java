package unnamed;

/**
 * Second intro step: moves the overlay down to the subtitle and animates it again.
 */
final class SlideStartListener implements Action {
  private MainMenuScreen screen;

  SlideStartListener(MainMenuScreen screen) {
    this.screen = screen;
  }

  public final void perform() {
    // Vertical offset is the gap between the two logos, so the overlay lines up with the subtitle.
    IntroBaseScreen.overlay.moveTo(-200, screen.subtitleLogo.position.y - screen.titleLogo.position.y);
    IntroBaseScreen.overlay.addAnimation(screen.fadeDuration, 200, 0, new SlideDoneListener(this));
  }
}

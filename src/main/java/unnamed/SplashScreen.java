package unnamed;

/**
 * Fades the logo in, holds it, then moves on to the main menu.
 */
public final class SplashScreen extends IntroBaseScreen {
  private int slideDuration = 25;
  private int holdDuration = 30;

  public final void setup() {
    ImageLabel logo;
    (logo = new ImageLabel("/game/graphic/logo.png", GameConfig.centerX, GameConfig.centerY)).alignTo(AnchorTop.ORIGIN, AnchorCenter.MIDDLE);
    logo.setPosition(0, 100);
    FadeEffect fade = FadeEffect.create(slideDuration, 100, 0);
    logo.playEffect(fade, true);
    // Queued, so the hold timer starts only after the fade ends.
    logo.queueEffect(SlideEffect.create(holdDuration, new SplashTimeoutListener(this)));
    addChild(logo);
  }

  public final void onHide() {
    super.onHide();
    playSketchMusic();
  }

  /**
   * Starts the backend before the menu that can use it.
   */
  public static void openIntroScreen() {
    Backend.startBackend();
    GameConfig.switchScreen(new MainMenuScreen(), false);
  }
}

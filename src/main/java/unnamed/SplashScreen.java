/*
 * Splash logo shown before the main menu. The logo is revealed by a crop animation over
 * slideDuration ticks. A pushed timer then waits holdDuration ticks and calls openMainMenu, which
 * starts the backend and switches to the main menu.
 */
package unnamed;

public final class SplashScreen extends BaseMenuScreen {
  private int slideDuration = 25;
  private int holdDuration = 30;

  public final void setup() {
    CropSprite logo = new CropSprite("/game/graphic/logo.png", Game.centerX, Game.centerY);
    logo.setBaseAnchor(Anchor.LEFT, Alignment.CENTER);
    logo.setOffset(0, 100);
    CropAction fade = CropAction.create(slideDuration, 100, 0);
    logo.setTask(fade, true);
    logo.pushTask(Timer.create(holdDuration, new SplashTimeoutListener(this)));
    addChild(logo);
  }

  public final void release() {
    super.release();
    playSketchMusic();
  }

  public static void openMainMenu() {
    Backend.startBackend();
    Game.switchScreen(new MainMenuScreen(), false);
  }
}

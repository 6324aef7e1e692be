/*
 * Opening prompt that asks whether to enable sound: the left button turns on both effects and
 * music, the right button mutes both, and either choice then opens the splash screen.
 */
package unnamed;

public final class SoundPromptScreen extends BaseScreen {
  public final void setup() {
    setupNavButtons(0, 9);
    addChild(new BigFontLabel("Enable Sound?", Game.centerX, Game.centerY));
  }

  private static void applySoundSetting(boolean enabled) {
    Game.sfxMuted = !enabled;
    Game.musicMuted = !enabled;
    Game.switchScreen(new SplashScreen(), false);
  }

  public final void onLeftPressed() {
    applySoundSetting(true);
  }

  public final void onRightPressed() {
    applySoundSetting(false);
  }
}

package unnamed;

/**
 * Music row's right arrow; also flips music.
 */
final class SettingsToggleSfxAction implements Action {
   private SettingsScreen screen;

   SettingsToggleSfxAction(SettingsScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.toggleSfxSetting();
   }
}

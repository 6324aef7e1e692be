package unnamed;

/**
 * Music row's left arrow; calls the method that flips music.
 */
final class SettingsToggleMusicAction implements Action {
   private SettingsScreen screen;

   SettingsToggleMusicAction(SettingsScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.toggleSfxSetting();
   }
}

/*
 * Left arrow of the music row; it toggles music on or off, the same as the right arrow.
 */
package unnamed;

final class MusicLeftArrowAction implements Action {
   private SettingsScreen screen;

   MusicLeftArrowAction(SettingsScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.toggleMusicSetting();
   }
}

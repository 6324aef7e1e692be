/*
 * Right arrow of the music row; it toggles music on or off, the same as the left arrow.
 */
package unnamed;

final class MusicRightArrowAction implements Action {
   private SettingsScreen screen;

   MusicRightArrowAction(SettingsScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.toggleMusicSetting();
   }
}

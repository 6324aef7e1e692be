/*
 * Main-menu button action that calls MainMenuScreen.openScreen with index 3.
 */
package unnamed;

final class SettingsButtonAction implements Action {
   private MainMenuScreen screen;

   SettingsButtonAction(MainMenuScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.openScreen(3);
   }
}

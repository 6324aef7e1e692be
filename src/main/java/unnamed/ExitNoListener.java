/*
 * Closes the main menu's dialog by deactivating it; nothing else changes.
 */
package unnamed;

final class ExitNoListener implements Action {
   private MainMenuScreen screen;

   ExitNoListener(MainMenuScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.dialog.active = false;
   }
}

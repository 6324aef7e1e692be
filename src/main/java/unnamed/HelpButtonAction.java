/*
 * Main-menu button action that calls MainMenuScreen.openScreen with index 1.
 */
package unnamed;

final class HelpButtonAction implements Action {
   private MainMenuScreen screen;

   HelpButtonAction(MainMenuScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.openScreen(1);
   }
}

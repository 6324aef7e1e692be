/*
 * Main-menu button action that calls MainMenuScreen.openScreen with index 2.
 */
package unnamed;

final class CreditsButtonAction implements Action {
   private MainMenuScreen screen;

   CreditsButtonAction(MainMenuScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.openScreen(2);
   }
}

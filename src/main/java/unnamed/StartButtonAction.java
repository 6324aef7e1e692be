/*
 * Main-menu button action that calls MainMenuScreen.openScreen with index 0.
 */
package unnamed;

final class StartButtonAction implements Action {
   private MainMenuScreen screen;

   StartButtonAction(MainMenuScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.openScreen(0);
   }
}

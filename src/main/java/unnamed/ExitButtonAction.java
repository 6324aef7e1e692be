/*
 * Forwards to MainMenuScreen.onLeftPressed, so this button acts like the left soft key.
 */
package unnamed;

final class ExitButtonAction implements Action {
   private MainMenuScreen screen;

   ExitButtonAction(MainMenuScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.onLeftPressed();
   }
}

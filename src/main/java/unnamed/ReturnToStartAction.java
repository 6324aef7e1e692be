package unnamed;

/**
 * Callback that sends the main menu back to its start state.
 */
final class ReturnToStartAction implements Action {
   private MainMenuScreen screen;

   ReturnToStartAction(MainMenuScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.onLeftPressed();
   }
}

/*
 * Follows four previous links back to the screen, then shows its version label and enables its
 * menu.
 */
package unnamed;

final class EnableMenuAction implements Action {
   private ShowExitButtonAction previous;

   EnableMenuAction(ShowExitButtonAction previous) {
      this.previous = previous;
   }

   @Override
   public final void run() {
      this.previous.previous.previous.previous.screen.versionLabel.active = true;
      this.previous.previous.previous.previous.screen.menuActive = true;
   }
}

/*
 * Undoes assigned stat points with resetPoints(false), closes the dialog and goes back to the
 * first stat tab.
 */
package unnamed;

final class CancelStatAction implements Action {
   private StatScreen screen;

   CancelStatAction(StatScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      GameConfig.player.resetPoints(false);
      this.screen.dialog.active = false;
      this.screen.showTab(0);
   }
}

/*
 * Closes the stat screen's dialog by deactivating it; nothing else is done.
 */
package unnamed;

final class ClosePopupAction implements Action {
   private StatScreen screen;

   ClosePopupAction(StatScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.dialog.active = false;
   }
}

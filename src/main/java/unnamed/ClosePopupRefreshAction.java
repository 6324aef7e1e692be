/*
 * OK handler for item popups: closes the dialog, then shows the next queued message if one is
 * waiting.
 */
package unnamed;

final class ClosePopupRefreshAction implements Action {
   private StatScreen screen;

   ClosePopupRefreshAction(StatScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.dialog.active = false;
      this.screen.processMessageQueue();
   }
}

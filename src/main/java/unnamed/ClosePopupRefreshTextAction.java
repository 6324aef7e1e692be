/*
 * OK handler for text popups from showMessage: closes the dialog, then shows the next queued
 * message, if any.
 */
package unnamed;

final class ClosePopupRefreshTextAction implements Action {
   private StatScreen screen;

   ClosePopupRefreshTextAction(StatScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.dialog.active = false;
      this.screen.processMessageQueue();
   }
}

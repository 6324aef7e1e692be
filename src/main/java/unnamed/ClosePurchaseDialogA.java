package unnamed;

/**
 * Dialog close callback; only clears the dialog's active flag.
 */
final class ClosePurchaseDialogA implements Action {
   private MainMenuScreen screen;

   ClosePurchaseDialogA(MainMenuScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.dialog.active = false;
   }
}

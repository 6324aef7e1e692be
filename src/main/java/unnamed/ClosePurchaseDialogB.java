package unnamed;

/**
 * Closes the buy dialog without purchasing.
 */
final class ClosePurchaseDialogB implements Action {
   private BaseShopScreen screen;

   ClosePurchaseDialogB(BaseShopScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.dialog.active = false;
   }
}

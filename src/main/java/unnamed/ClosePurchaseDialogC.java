/*
 * NO handler of the not-enough-gems prompt; it only closes the shop dialog.
 */
package unnamed;

final class ClosePurchaseDialogC implements Action {
   private BaseShopScreen screen;

   ClosePurchaseDialogC(BaseShopScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.dialog.active = false;
   }
}

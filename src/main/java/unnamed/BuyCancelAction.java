/*
 * Closes the buy dialog by deactivating it, and no purchase is made.
 */
package unnamed;

final class BuyCancelAction implements Action {
   private BaseShopScreen screen;

   BuyCancelAction(BaseShopScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.dialog.active = false;
   }
}

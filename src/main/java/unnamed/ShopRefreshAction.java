/*
 * Given to the shop list; it re-checks whether the buy button should be active.
 */
package unnamed;

final class ShopRefreshAction implements Action {
   private BaseShopScreen screen;

   ShopRefreshAction(BaseShopScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.refreshBuyButton();
   }
}

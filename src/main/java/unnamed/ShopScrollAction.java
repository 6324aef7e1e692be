/*
 * Shared by both shop arrows; it moves the list to its next page.
 */
package unnamed;

final class ShopScrollAction implements Action {
   private BaseShopScreen screen;

   ShopScrollAction(BaseShopScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.showNextPage();
   }
}

/*
 * Returns shop focus to the page arrows through BaseShopScreen.focusArrows.
 */
package unnamed;

final class ShopBackAction implements Action {
   private BaseShopScreen screen;

   ShopBackAction(BaseShopScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.focusArrows();
   }
}

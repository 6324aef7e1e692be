/*
 * YES handler of the not-enough-gems prompt; it runs the screen's onCancel implementation.
 */
package unnamed;

final class ShopConfirmAction implements Action {
   private BaseShopScreen screen;

   ShopConfirmAction(BaseShopScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.onCancel();
   }
}

package unnamed;

/**
 * Same effect as ShopBackAction; this instance is the one the list receives.
 */
final class ShopListBackAction implements Action {
   private BaseShopScreen screen;

   ShopListBackAction(BaseShopScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      // Same call as ShopBackAction; keep the two in step.
      this.screen.focusArrows();
   }
}

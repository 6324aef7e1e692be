package unnamed;

/**
 * Same effect as ShopMusicAction; this instance is the one the list receives.
 */
final class ShopMusicAltAction implements Action {
   private BaseShopScreen screen;

   ShopMusicAltAction(BaseShopScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.focusArrows();
   }
}

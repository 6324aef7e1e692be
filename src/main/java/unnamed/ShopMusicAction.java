package unnamed;

/**
 * Back callback that returns focus to the mode arrows.
 */
final class ShopMusicAction implements Action {
   private BaseShopScreen screen;

   ShopMusicAction(BaseShopScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.focusArrows();
   }
}

/*
 * Action of each item row's plus button; it forwards that row's index to
 * GemShopScreen.onItemTapped to begin buying.
 */
package unnamed;

final class GemItemTapListener implements Action {
  private GemShopScreen screen;
  private final int itemIndex;

  GemItemTapListener(GemShopScreen screen, int itemIndex) {
    this.screen = screen;
    this.itemIndex = itemIndex;
  }

  public final void run() {
    screen.onItemTapped(itemIndex);
  }
}

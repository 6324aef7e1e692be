/*
 * Success callback given to WeaponCatalog.buy; it hands the bought item's index to
 * GemShopScreen.startPurchase.
 */
package unnamed;

final class GemBuyConfirmListener implements Action {
  private GemShopScreen screen;
  private final int itemIndex;

  GemBuyConfirmListener(GemShopScreen screen, int itemIndex) {
    this.screen = screen;
    this.itemIndex = itemIndex;
  }

  public final void run() {
    screen.startPurchase(itemIndex);
  }
}

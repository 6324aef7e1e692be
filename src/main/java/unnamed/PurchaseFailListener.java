/*
 * Failure callback given to WeaponCatalog.buy; it shows the shop's purchase-failed dialog.
 */
package unnamed;

final class PurchaseFailListener implements Action {
  private GemShopScreen screen;

  PurchaseFailListener(GemShopScreen screen) {
    this.screen = screen;
  }

  public final void run() {
    screen.showPurchaseFailure();
  }
}

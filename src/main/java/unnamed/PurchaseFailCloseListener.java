/*
 * OK action of the purchase-failed dialog; it closes the shop's dialog by deactivating it.
 */
package unnamed;

final class PurchaseFailCloseListener implements Action {
  private GemShopScreen screen;

  PurchaseFailCloseListener(GemShopScreen screen) {
    this.screen = screen;
  }

  public final void run() {
    DialogPanel box;
    (box = screen.dialog).active = false;
  }
}

/*
 * OK action of the gem-purchased dialog; it closes the shop's dialog by deactivating it.
 */
package unnamed;

final class PurchaseSuccessCloseListener implements Action {
  private GemShopScreen screen;

  PurchaseSuccessCloseListener(GemShopScreen screen) {
    this.screen = screen;
  }

  public final void run() {
    DialogPanel box;
    (box = screen.dialog).active = false;
  }
}

/*
 * Callback given to Money.earn; it carries the amount so the shop can report it in the success
 * dialog.
 */
package unnamed;

final class GemPurchasedListener implements Action {
  private GemShopScreen screen;
  private final int amount;

  GemPurchasedListener(GemShopScreen screen, int amount) {
    this.screen = screen;
    this.amount = amount;
  }

  public final void run() {
    screen.showPurchaseSuccess(amount);
  }
}

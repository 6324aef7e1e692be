package unnamed;

/**
 * YES in the buy dialog: closes it and pays for the item.
 */
final class PurchaseAction implements Action {
   private BaseShopScreen screen;
   private int itemId;
   private int price;

   PurchaseAction(BaseShopScreen screen, int itemId, int price) {
      this.screen = screen;
      this.itemId = itemId;
      this.price = price;
   }

   @Override
   public final void run() {
      // Closed before paying, so the dialog is inactive while completePurchase runs.
      this.screen.dialog.active = false;
      this.screen.completePurchase(this.itemId, this.price);
   }
}

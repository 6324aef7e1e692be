/*
 * Abstract shop screen: subclasses supply pricing, item application, list refresh and free-slot
 * checks, and this class builds the widgets and runs the purchase flow. initShop must run first,
 * because it creates the list, arrows, gem label and BuyDialog that every other method uses. Focus
 * moves between the page arrows and the item grid. The right button opens a BuyDialog whose
 * PurchaseAction leads to completePurchase. Small Action classes call back into the screen for
 * list refresh, paging, returning focus and closing dialogs.
 */
package unnamed;

public abstract class BaseShopScreen extends BaseScreen {
   private ShopList shopList;
   private ArrowButton leftArrow;
   private ArrowButton rightArrow;
   private TextLabel titleLabel;
   /**
    * True while keys go to the page arrows and false while they go to the item grid; a new screen
    * starts on the arrows.
    */
   private boolean arrowsFocused = true;
   private Action onBackAction;

   public BaseShopScreen() {
   }

   public abstract void applyItem(int itemId);

   public abstract void refreshList();

   public abstract int priceOf(int itemId);

   public abstract void onCancel();

   public abstract boolean hasFreeSlot();

   public abstract void onNoFreeSlot();

   /**
    * Builds the shop widgets; Game.progress rises from 50 to 100 as parts are added.
    */
   public final void initShop(boolean buying) {
      // Header frame 0 is used for buying and frame 1 for selling.
      this.header = new SpriteView("/game/graphic/ui/shop/shop_title.png", Game.centerX, 15, 200, 40);
      this.header.setFrame(buying ? 0 : 1);
      this.addChild(this.header);
      Game.progress = 50;
      ShopRefreshAction refreshAction = new ShopRefreshAction(this);
      // the second assignment replaces the first one
      this.onBackAction = new ShopBackAction(this);
      this.onBackAction = new ShopListBackAction(this);
      if (buying) {
         // Both list variants get the same refresh and back actions, so paging and focus behave
         // the same for buying and selling.
         this.shopList = new BuyShopList(this, refreshAction, this.onBackAction);
         this.addChild(this.shopList);
      } else {
         this.shopList = new SellShopList(this, refreshAction, this.onBackAction);
         this.addChild(this.shopList);
      }

      Game.progress = 60;
      // The right button starts inactive; refreshBuyButton turns it on once the list reports a
      // selectable item through ShopRefreshAction.
      this.setupNavButtons(2, 9);
      this.rightButton.active = false;
      Game.progress = 70;
      ShopScrollAction scrollAction = new ShopScrollAction(this);
      // Both arrows share one ShopScrollAction and sit 130 px either side of the centre.
      this.leftArrow = new ArrowButton(Game.centerX - 130, 20, true, scrollAction, true);
      this.rightArrow = new ArrowButton(Game.centerX + 130, 20, false, scrollAction, true);
      this.addChild(this.leftArrow);
      this.addChild(this.rightArrow);
      this.titleLabel = new BigFontLabel("", Game.centerX, Game.screenHeight - 15);
      this.addChild(this.titleLabel);
      this.updateGemText();
      Game.progress = 90;
      // onRightPressed casts this dialog to BuyDialog, which holds only because it is created
      // here.
      this.dialog = new BuyDialog(buying);
      this.addChild(this.dialog);
      Game.progress = 100;
   }

   public final void refreshBuyButton() {
      this.rightButton.active = this.canSelect(this.shopList.selectedItemId);
   }

   /**
    * Defaults to allowing any item; subclasses override it to refuse items such as ones already
    * owned.
    */
   public boolean canSelect(int itemId) {
      return true;
   }

   public void onLeftPressed() {
      Game.switchScreen(new StatScreen(), true);
   }

   /**
    * Opens the buy dialog for the selected item, or defers to onNoFreeSlot.
    */
   public final void onRightPressed() {
      if (this.shopList.selectedIndex < 0 || !this.canSelect(this.shopList.selectedItemId)) {
         // Nothing is selected once the grid is left, or the selection cannot be taken (an owned
         // skill; the soft key and a purchase leave the right button's state behind): nothing to buy.
         return;
      }

      if (this.hasFreeSlot()) {
         int selected = this.shopList.selectedIndex;
         int itemId = this.shopList.itemIdAt(selected);
         // The price is looked up by item id, not by grid index.
         int price = this.priceOf(this.shopList.itemIdAt(selected));
         System.out.println(new StringBuffer("Buy ").append(itemId).append(" ").append(price).toString());
         ((BuyDialog)this.dialog).showBuy(itemId, this.shopList.itemNameAt(selected), this.shopList.itemDescAt(selected), price, new PurchaseAction(this, itemId, price), new BuyCancelAction(this));
         ((BuyDialog)this.dialog).showItemView(false);
      } else {
         this.onNoFreeSlot();
      }
   }

   private void updateGemText() {
      this.titleLabel.setText(new StringBuffer("You have ").append(GameState.gems).append(" #").toString());
   }

   public final void showNextPage() {
      this.shopList.nextPage();
   }

   public final void focusArrows() {
      this.arrowsFocused = true;
      if (Game.inputMode == InputMode.TOUCH) {
         this.leftArrow.setFrame(1);
         this.rightArrow.setFrame(1);
      }
   }

   /**
    * The item is applied before the gems are spent, then the list and the gem label are refreshed,
    * so the label shows the new total.
    */
   public final void completePurchase(int itemId, int price) {
      if (Money.canAfford(price)) {
         this.applyItem(itemId);
         Money.spend(price);
         this.refreshList();
         this.updateGemText();
      } else {
         // If the player lacks gems, YES leads to the subclass's onCancel through
         // ShopConfirmAction, and NO only closes the dialog.
         this.dialog.setTitleAndMessage("NOT ENOUGH GEM", "You dont have enough Gem. Purchase now?");
         this.dialog.showYesNo("YES", "NO", new ShopConfirmAction(this), new ClosePurchaseDialogC(this));
         this.dialog.show(true);
      }
   }

   /**
    * Input is ignored while a dialog is open. arrowsFocused means focus is on the mode arrows, otherwise
    * on the item grid.
    */
   public final void handleInput(InputState input) {
      if (!this.dialog.active) {
         if (this.arrowsFocused) {
            if (input.isPressed(Key.LEFT)) {
               this.shopList.nextPage();
            }

            if (input.isPressed(Key.RIGHT)) {
               this.shopList.nextPage();
            }

            // DOWN moves focus into the grid, dims both arrows to frame 0 and selects the first
            // item.
            if (input.isPressed(Key.DOWN)) {
               this.arrowsFocused = false;
               this.leftArrow.setFrame(0);
               this.rightArrow.setFrame(0);
               this.shopList.select(0);
            }
         } else {
            ShopList list = this.shopList;
            // A FIRE press is marked consumed only when an item is selected.
            if (input.isPressed(Key.FIRE) && list.selectedIndex >= 0) {
               input.consume();
            }

            if (input.isPressed(Key.LEFT)) {
               // LEFT stops at the first item and does nothing when no item is selected.
               if (list.selectedIndex > 0) {
                  list.select(list.selectedIndex - 1);
               }
            }

            if (input.isPressed(Key.RIGHT)) {
               if (list.selectedIndex >= 0) {
                  // RIGHT clamps at the last item; for example, with itemCount 8 and index 7 the
                  // selection stays at 7.
                  list.select(Math.min(list.layout.itemCount - 1, list.selectedIndex + 1));
               }
            }

            if (input.isPressed(Key.UP)) {
               // UP passes index minus columns unchecked, so select handles the range; with 4
               // columns, index 2 passes -2.
               list.select(list.selectedIndex - list.layout.columns);
            }

            if (input.isPressed(Key.DOWN)) {
               // From no selection, DOWN selects item 0.
               if (list.selectedIndex == -1) {
                  list.select(0);
               } else if (list.selectedIndex + list.layout.columns < list.layout.itemCount) {
                  list.select(list.selectedIndex + list.layout.columns);
               }
            }
         }
      }
   }
}

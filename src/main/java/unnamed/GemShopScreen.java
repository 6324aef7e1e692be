/*
 * Gem shop that lists the items from WeaponCatalog, each with a plus button, and runs a purchase
 * when an item is tapped or chosen with FIRE. A purchase goes from WeaponCatalog.buy to
 * startPurchase through GemBuyConfirmListener, then to Money.earn, then to showPurchaseSuccess
 * through GemPurchasedListener. A failure ends in showPurchaseFailure. Both outcomes show the
 * shared dialog and refresh the balance line from GameState.gems. The static menuChoice decides
 * which screen the back button returns to.
 */
package unnamed;

public final class GemShopScreen extends BaseScreen {
  /**
   * Set by the screen that opens the shop; values 0 to 5 map to return screens in onLeftPressed,
   * and any other value leaves the back button doing nothing.
   */
  public static int menuChoice = 0;
  private int itemCount = 3;
  private int selectedIndex = 0;
  private ShapeView highlightBar;
  private TextLabel balanceLabel;
  private WidgetGroup itemGroup;
  private int rowHeight = 40;

  public final void setup() {
    Game.progress = 30;
    WeaponCatalog.load();
    Game.progress = 60;
    // The bar starts over row 0, whose y is centerY - rowHeight, and is 10 pixels shorter than a
    // row.
    highlightBar = new ShapeView(Game.centerX, Game.centerY - rowHeight, Game.screenWidth - 40, rowHeight - 10);
    highlightBar.setFill(16711680, false);
    highlightBar.setBorder(16711680, 1, Stroke.SOLID);
    highlightBar.setCornerRadius(20, 20);

    // With touch input, the bar only appears once highlightRow is called.
    if (Game.inputMode == InputMode.TOUCH) highlightBar.active = false;
    addChild(highlightBar);
    Game.progress = 70;
    itemGroup = new WidgetGroup();
    addChild(itemGroup);
    TextLabel title = new BigFontLabel("BUY GEM", Game.centerX, 20);
    balanceLabel = new SmallFontLabel("", Game.centerX, Game.screenHeight - 20);
    updateBalance();
    itemGroup.addChild(title);
    itemGroup.addChild(balanceLabel);
    int labelX = Game.centerX - 20;
    int plusX = Game.centerX + 120;
    itemCount = WeaponCatalog.count();

    if (itemCount > 0) {
      for (int i = 0; i < itemCount; i++) {
        // Uses the same row formula as highlightRow, so the bar lines up with the rows: i = 0 sits
        // one row above centre, 1 at centre and 2 one row below.
        int rowY = Game.centerY + (i - 1) * rowHeight;
        int itemIndex = i;
        SmallFontLabel itemLabel = new SmallFontLabel(WeaponCatalog.weaponLabel(itemIndex), labelX, rowY);
        ImageButton plusButton = new ImageButton("/game/graphic/ui/info/plus.png", plusX, rowY);
        plusButton.setAction(new GemItemTapListener(this, i));
        itemGroup.addChild(itemLabel);
        itemGroup.addChild(plusButton);
      }
    } else {
      // Shown when the catalog reports no items.
      SmallFontLabel errorLabel = new SmallFontLabel("Failed to load VG Data", Game.centerX, Game.centerY);
      itemGroup.addChild(errorLabel);
    }

    Game.progress = 80;
    setupNavButtons(2, 0);
    rightButton.active = false;
    Game.progress = 90;
    // The purchase success and failure dialogs both reuse this dialog, and handleInput reads
    // dialog.active, so it is built during setup.
    createDialog();
    Game.progress = 100;
  }

  public final void dispose() {
    super.dispose();
    highlightBar = null;
    balanceLabel = null;
    itemGroup = null;
  }

  private void highlightRow(int index) {
    highlightBar.active = true;
    highlightBar.position.y = Game.centerY + (index - 1) * rowHeight;
    selectedIndex = index;
  }

  public final void onItemTapped(int index) {
    boolean online;

    // Without the backend, the failure dialog is shown at once and WeaponCatalog.buy is not
    // called.
    if (online = Backend.available) WeaponCatalog.buy(index, new GemBuyConfirmListener(this, index), new PurchaseFailListener(this));
    else showPurchaseFailure();
  }

  public final void startPurchase(int index) {
    int amount;
    // The credited amount is the item's entry in Money.prices, and that same number is what the
    // success dialog reports.
    Money.earn(amount = Money.prices[index], new GemPurchasedListener(this, amount));
  }

  public final void showPurchaseSuccess(int amount) {
    dialog.setTitleAndMessage("GEM PURCHASED", new StringBuffer("You have successfully purchased ").append(amount).append(" Gem.").toString());
    dialog.showOk("OK", new PurchaseSuccessCloseListener(this));
    DialogPanel box;
    (box = dialog).show(false);
    // Re-reads GameState.gems so the label matches the current total.
    updateBalance();
  }

  public final void showPurchaseFailure() {
    dialog.setTitleAndMessage("PURCHASE FAILED", "Unable to purchase Gem. Please try again.");
    dialog.showOk("OK", new PurchaseFailCloseListener(this));
    DialogPanel box;
    (box = dialog).show(false);
    updateBalance();
  }

  private void updateBalance() {
    balanceLabel.setText(new StringBuffer("You have ").append(GameState.gems).append(" #").toString());
  }

  public final void onLeftPressed() {
    switch (menuChoice) {
      case 0:
        Game.switchScreen(new FighterSelectScreen(), true);
        return;
      case 1:
        Game.switchScreen(new StatScreen(), true);
        return;
      case 2:
        Game.switchScreen(new HomeScreen(), true);
        return;
      case 3:
        Game.switchScreen(new BossIntroScreen(), true);
        return;
      case 4:
        Game.switchScreen(new SkillLearnScreen(), true);
        return;
      case 5:
        Game.switchScreen(new WeaponLearnScreen(), true);
        return;
      default:
        return;
    }
  }

  public final void onRightPressed() {
  }

  public final void handleInput(InputState input) {
    // Keys are ignored while a dialog is open, so FIRE cannot start a second purchase behind it.
    if (!dialog.active) {
      if (input.isPressed(Key.FIRE)) {
        input.consume();
        onItemTapped(selectedIndex);
      }
      // The itemCount check keeps the modulo from dividing by zero; with 3 items, UP from 0 gives
      // (0 + 2) % 3 = 2.
      if (input.isPressed(Key.UP) && itemCount > 0) {
        highlightRow((selectedIndex + (itemCount - 1)) % itemCount);
      }
      if (input.isPressed(Key.DOWN) && itemCount > 0) {
        highlightRow((selectedIndex + 1) % itemCount);
      }
    }
  }
}

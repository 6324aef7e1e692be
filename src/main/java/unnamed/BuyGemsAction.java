package unnamed;

/**
 * Opens the gem shop with menu choice 2 preselected.
 */
final class BuyGemsAction implements Action {
  BuyGemsAction(HomeScreen s) {}

  public void perform() {
    GemShopScreen.menuChoice = 2;
    GameConfig.setScreen(new GemShopScreen(), true);
  }
}

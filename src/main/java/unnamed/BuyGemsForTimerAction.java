package unnamed;

/**
 * Opens the gem shop with menu choice 3 preselected.
 */
final class BuyGemsForTimerAction implements Action {
  BuyGemsForTimerAction(BossIntroScreen s) {}

  public void perform() {
    GemShopScreen.menuChoice = 3;
    GameConfig.setScreen(new GemShopScreen(), true);
  }
}

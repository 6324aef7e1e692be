/*
 * Opens the gem shop with menu choice 3 from the timer prompt.
 */
package unnamed;

final class BuyGemsForTimerAction implements Action {
  BuyGemsForTimerAction(BossIntroScreen s) {}

  public void run() {
    GemShopScreen.menuChoice = 3;
    Game.switchScreen(new GemShopScreen(), true);
  }
}

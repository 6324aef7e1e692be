/*
 * Opens the gem shop with menu choice 2 from the energy prompt.
 */
package unnamed;

final class BuyGemsAction implements Action {
  BuyGemsAction(HomeScreen s) {}

  public void run() {
    GemShopScreen.menuChoice = 2;
    Game.switchScreen(new GemShopScreen(), true);
  }
}

/*
 * Opens the gem shop with its menu choice set to 1, replacing the current screen.
 */
package unnamed;

final class GemShopCallback implements Action {
    GemShopCallback(StatResetConfirmCallback owner) {
    }

    public final void run() {
        GemShopScreen.menuChoice = 1;
        Game.switchScreen(new GemShopScreen(), true);
    }
}

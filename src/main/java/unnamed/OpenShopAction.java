package unnamed;

/**
 * Left nav target; the screen argument is not kept.
 */
final class OpenShopAction implements Action {
   OpenShopAction(StatScreen screen) {
   }

   @Override
   public final void run() {
      Game.switchScreen(new FighterSelectScreen(), true);
   }
}

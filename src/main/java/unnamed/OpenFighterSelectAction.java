/*
 * Switches to a new FighterSelectScreen; it runs after any stat confirmation.
 */
package unnamed;

final class OpenFighterSelectAction implements Action {
   OpenFighterSelectAction(StatScreen screen) {
   }

   @Override
   public final void run() {
      Game.switchScreen(new FighterSelectScreen(), true);
   }
}

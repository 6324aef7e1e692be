/*
 * Next-arrow action: moves StatScreen to the following tab, wrapping after the third.
 */
package unnamed;

final class StatNextAction implements Action {
   private StatScreen screen;

   StatNextAction(StatScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.nextTab();
   }
}

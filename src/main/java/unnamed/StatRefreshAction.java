/*
 * Given to each tab's content; it hands input focus back to the tab arrows.
 */
package unnamed;

final class StatRefreshAction implements Action {
   private StatScreen screen;

   StatRefreshAction(StatScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.enableInput();
   }
}

/*
 * Previous-arrow action: moves StatScreen back one tab, wrapping from the first tab.
 */
package unnamed;

final class StatPrevAction implements Action {
   private StatScreen screen;

   StatPrevAction(StatScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.previousTab();
   }
}

/*
 * Right-button follow-up for StatScreen: it runs after any stat confirmation and opens HomeScreen,
 * SkillLearnScreen or WeaponLearnScreen for tabs 0, 1 and 2.
 */
package unnamed;

final class StatTabAction implements Action {
   private StatScreen screen;

   StatTabAction(StatScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      if (this.screen.tabIndex == 0) {
         Game.switchScreen(new HomeScreen(), true);
      } else if (this.screen.tabIndex == 1) {
         Game.switchScreen(new SkillLearnScreen(), true);
      } else if (this.screen.tabIndex == 2) {
         Game.switchScreen(new WeaponLearnScreen(), true);
      }
   }
}

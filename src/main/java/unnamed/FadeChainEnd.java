package unnamed;

/**
 * Last link: shows the version label and only now lets the menu react.
 */
final class FadeChainEnd implements Action {
   private FadeChainStep4 step;

   FadeChainEnd(FadeChainStep4 mm) {
      this.step = mm;
   }

   @Override
   public final void run() {
      this.step.step.step.step.screen.versionLabel.active = true;
      this.step.step.step.step.screen.menuActive = true;
   }
}

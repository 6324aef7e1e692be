package unnamed;

/**
 * Second link; reaches the screen through the previous step's reference.
 */
final class FadeChainStep2 implements Action {
   final FadeChainStep1 step;

   FadeChainStep2(FadeChainStep1 mm) {
      this.step = mm;
   }

   @Override
   public final void run() {
      this.step.screen.helpButton.active = true;
      this.step
         .screen
         .helpButton
         .setTask(Timer.create(this.step.screen.slideSpeed, new FadeChainStep3(this)), true);
   }
}

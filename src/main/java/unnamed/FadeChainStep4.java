package unnamed;

/**
 * Fourth link; the exit button's timer leads into the final step that enables the menu.
 */
final class FadeChainStep4 implements Action {
   final FadeChainStep3 step;

   FadeChainStep4(FadeChainStep3 mm) {
      this.step = mm;
   }

   @Override
   public final void run() {
      this.step.step.step.screen.exitButton.active = true;
      this.step
         .step
         .step
         .screen
         .exitButton
         .setTask(Timer.create(this.step.step.step.screen.slideSpeed, new FadeChainEnd(this)), true);
   }
}

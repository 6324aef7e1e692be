package unnamed;

/**
 * Third link; attaches the quit button, then schedules the exit button step.
 */
final class FadeChainStep3 implements Action {
   final FadeChainStep2 step;

   FadeChainStep3(FadeChainStep2 mm) {
      this.step = mm;
   }

   @Override
   public final void run() {
      this.step.step.screen.quitButton.active = true;
      this.step
         .step
         .screen
         .quitButton
         .setTask(Timer.create(this.step.step.screen.slideSpeed, new FadeChainStep4(this)), true);
   }
}

package unnamed;

/**
 * First link of the menu slide-in chain: each step attaches one button and schedules the next
 * after slideSpeed.
 */
final class FadeChainStep1 implements Action {
   final MainMenuScreen screen;

   FadeChainStep1(MainMenuScreen mm) {
      this.screen = mm;
   }

   @Override
   public final void run() {
      this.screen.optionsButton.active = true;
      this.screen.optionsButton.setTask(Timer.create(this.screen.slideSpeed, new FadeChainStep2(this)), true);
   }
}

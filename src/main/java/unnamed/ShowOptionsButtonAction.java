package unnamed;

/**
 * First link of the menu slide-in chain: each step attaches one button and schedules the next
 * after slideSpeed.
 */
final class ShowOptionsButtonAction implements Action {
   final MainMenuScreen screen;

   ShowOptionsButtonAction(MainMenuScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.helpButton.active = true;
      this.screen.helpButton.setTask(Timer.create(this.screen.slideSpeed, new ShowHelpButtonAction(this)), true);
   }
}

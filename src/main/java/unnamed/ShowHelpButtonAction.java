/*
 * Head of the button chain: it holds the screen that later links reach back to, activates help and
 * schedules the credits step.
 */
package unnamed;

final class ShowHelpButtonAction implements Action {
   final MainMenuScreen screen;

   ShowHelpButtonAction(MainMenuScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.helpButton.active = true;
      this.screen.helpButton.setTask(Timer.create(this.screen.slideSpeed, new ShowCreditsButtonAction(this)), true);
   }
}

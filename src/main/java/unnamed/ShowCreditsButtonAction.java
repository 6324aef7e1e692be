/*
 * Second step of the main menu slide-in chain: it activates the credits button and gives it a
 * timer that runs ShowSettingsButtonAction after slideSpeed.
 */
package unnamed;

final class ShowCreditsButtonAction implements Action {
   final ShowHelpButtonAction previous;

   ShowCreditsButtonAction(ShowHelpButtonAction previous) {
      this.previous = previous;
   }

   @Override
   public final void run() {
      this.previous.screen.creditsButton.active = true;
      this.previous
         .screen
         .creditsButton
         .setTask(Timer.create(this.previous.screen.slideSpeed, new ShowSettingsButtonAction(this)), true);
   }
}

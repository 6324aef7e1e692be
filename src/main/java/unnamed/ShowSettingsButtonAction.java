package unnamed;

/**
 * Third link; attaches the settings button, then schedules the exit button step.
 */
final class ShowSettingsButtonAction implements Action {
   final ShowCreditsButtonAction previous;

   ShowSettingsButtonAction(ShowCreditsButtonAction previous) {
      this.previous = previous;
   }

   @Override
   public final void run() {
      // Two hops, through the credits then the help step, reach the screen; the exit step adds one
      // more.
      this.previous.previous.screen.settingsButton.active = true;
      this.previous
         .previous
         .screen
         .settingsButton
         .setTask(Timer.create(this.previous.previous.screen.slideSpeed, new ShowExitButtonAction(this)), true);
   }
}

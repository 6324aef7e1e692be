/*
 * Final button step of the chain: it reaches the MainMenuScreen back through three previous links,
 * activates the exit button and schedules EnableMenuAction after slideSpeed.
 */
package unnamed;

final class ShowExitButtonAction implements Action {
   final ShowSettingsButtonAction previous;

   ShowExitButtonAction(ShowSettingsButtonAction previous) {
      this.previous = previous;
   }

   @Override
   public final void run() {
      this.previous.previous.previous.screen.exitButton.active = true;
      this.previous
         .previous
         .previous
         .screen
         .exitButton
         .setTask(Timer.create(this.previous.previous.previous.screen.slideSpeed, new EnableMenuAction(this)), true);
   }
}

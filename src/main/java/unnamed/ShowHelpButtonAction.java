package unnamed;

/**
 * Second link; reaches the screen through the previous step's reference.
 */
final class ShowHelpButtonAction implements Action {
   final ShowOptionsButtonAction previous;

   ShowHelpButtonAction(ShowOptionsButtonAction previous) {
      this.previous = previous;
   }

   @Override
   public final void run() {
      this.previous.screen.creditsButton.active = true;
      this.previous
         .screen
         .creditsButton
         .setTask(Timer.create(this.previous.screen.slideSpeed, new ShowQuitButtonAction(this)), true);
   }
}

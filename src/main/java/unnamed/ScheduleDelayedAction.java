package unnamed;

/**
 * Fades the subtitle logo from 100 to 0, then runs the inner step.
 */
final class ScheduleDelayedAction implements Action {
   final MainMenuScreen screen;

   ScheduleDelayedAction(MainMenuScreen mm) {
      this.screen = mm;
   }

   @Override
   public final void run() {
      this.screen.subtitleLogo.setTask(ScrollAction.create(this.screen.fadeDuration, 100, 0, new ScheduleInnerAction(this)), true);
   }
}

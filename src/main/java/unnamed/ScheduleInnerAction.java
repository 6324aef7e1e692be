package unnamed;

/**
 * After the fade, waits 25 on the title logo before resuming.
 */
final class ScheduleInnerAction implements Action {
   final ScheduleDelayedAction step;

   ScheduleInnerAction(ScheduleDelayedAction mm) {
      this.step = mm;
   }

   @Override
   public final void run() {
      this.step
         .screen
         .titleLogo
         .setTask(Timer.create(25, new ResumeListener(this)), true);
   }
}

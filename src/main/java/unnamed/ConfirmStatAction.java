/*
 * YES handler of the stat confirmation: commits the points with resetPoints(true), closes the
 * dialog, then runs the deferred follow-up action.
 */
package unnamed;

final class ConfirmStatAction implements Action {
   private StatScreen screen;
   private final Action next;

   ConfirmStatAction(StatScreen screen, Action followUp) {
      this.screen = screen;
      this.next = followUp;
   }

   @Override
   public final void run() {
      GameConfig.player.resetPoints(true);
      this.screen.dialog.active = false;
      this.next.run();
   }
}

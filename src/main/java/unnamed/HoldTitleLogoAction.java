/*
 * Sets on the title logo a Timer of 25 followed by ShowStartButtonAction, which receives this
 * action as its link back.
 */
package unnamed;

final class HoldTitleLogoAction implements Action {
   final RevealSubtitleLogoAction previous;

   HoldTitleLogoAction(RevealSubtitleLogoAction previous) {
      this.previous = previous;
   }

   @Override
   public final void run() {
      this.previous
         .screen
         .titleLogo
         .setTask(Timer.create(25, new ShowStartButtonAction(this)), true);
   }
}

/*
 * Gives the subtitle logo a CropAction over fadeDuration with arguments 100 and 0, followed by
 * HoldTitleLogoAction linked back to this.
 */
package unnamed;

final class RevealSubtitleLogoAction implements Action {
   final MainMenuScreen screen;

   RevealSubtitleLogoAction(MainMenuScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.subtitleLogo.setTask(CropAction.create(this.screen.fadeDuration, 100, 0, new HoldTitleLogoAction(this)), true);
   }
}

/*
 * Last step of the menu intro overlay; it stops the music and hides the overlay.
 */
package unnamed;

final class SlideDoneListener implements Action {
  SlideDoneListener(SlideStartListener slideStart) {}

  public final void run() {
    BaseMenuScreen.stopMusic();
    HandCursor channel;
    (channel = BaseMenuScreen.overlay).active = false;
  }
}

/*
 * Timer callback that ends the splash by starting the backend and opening the main menu.
 */
package unnamed;

final class SplashTimeoutListener implements Action {
  private SplashScreen screen;

  SplashTimeoutListener(SplashScreen screen) {
    this.screen = screen;
  }

  public final void run() {
    SplashScreen.openMainMenu();
  }
}

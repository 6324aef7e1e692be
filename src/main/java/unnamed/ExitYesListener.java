/*
 * Exit-dialog YES action that quits the game through Game.exit.
 */
package unnamed;

final class ExitYesListener implements Action {
  ExitYesListener(MainMenuScreen mainMenu) {}

  public final void run() {
    Game.exit();
  }
}

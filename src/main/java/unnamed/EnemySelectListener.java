/*
 * Card action that tells the enemy selection screen which of its enemy slots was tapped.
 */
package unnamed;

final class EnemySelectListener implements Action {
  private EnemySelectScreen screen;
  private final int enemyIndex;

  EnemySelectListener(EnemySelectScreen screen, int enemyIndex) {
    this.screen = screen;
    this.enemyIndex = enemyIndex;
  }

  public final void run() {
    screen.selectEnemy(enemyIndex);
  }
}

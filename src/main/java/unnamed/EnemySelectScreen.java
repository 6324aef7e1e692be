/*
 * Lets the player pick one of three generated opponents and start a battle against it. setup fills
 * the static enemies list with Fighters at the player's level and builds one card per enemy.
 * Tapping a card, or FIRE, calls selectEnemy, which hides the card list and shows the
 * player-versus-enemy panel. From that panel the right button commits the pick and the left button
 * returns to the list; on the list, the left button leaves for the home screen. Both exits empty
 * the enemies list through clearEnemies.
 */
package unnamed;

import java.util.Vector;

public final class EnemySelectScreen extends BaseScreen {
  private static int enemyCount = 3;
  /**
   * Static, so the list outlives the screen; it has to be emptied on each exit, or the next setup
   * would append after old entries while the cards read slots 0 to 2.
   */
  private static Vector enemies = new Vector();
  private int selectedIndex;
  private WidgetGroup enemyList;
  private WidgetGroup vsGroup;
  private WidgetGroup battlePanel;
  private boolean enemyChosen;


  public EnemySelectScreen() {
    selectedIndex = 0;
    enemyChosen = false;
  }

  public final void setup() {
    header = new SpriteView("/game/graphic/ui/menu/choose_enemy.png", Game.centerX, Game.screenHeight - 20);
    addChild(header);
    Game.progress = 60;
    int i;
    i = 0;
    int[] ids = NameGenerator.randomIndices(EnemySelectScreen.enemyCount);
    Fighter enemy;
    while (i < EnemySelectScreen.enemyCount) {
      enemy = new Fighter(GameConfig.player.getLevel(), ids[i], true);
      enemies.addElement(enemy);

      i++;
    }
    int cardY = Game.centerY - 20;
    // Splits the leftover width into four equal gaps around three cards; for example, width 240
    // and slotWidth 60 give spacing (240 - 180) / 4 = 15.
    int spacing = (Game.screenWidth - enemyCount * EnemyInfoPanel.slotWidth) / 4;
    enemyList = new WidgetGroup();
    addChild(enemyList);
    i = 0;
    int cardX;
    while (i < EnemySelectScreen.enemyCount) {
      // i = 0, 1 and 2 put the cards left of centre, at centre and right of centre, each one
      // card-plus-gap apart.
      cardX = Game.centerX + (i - 1) * (spacing + EnemyInfoPanel.slotWidth);
      ImageButton card = new EnemyInfoPanel(cardX, cardY, (Fighter) enemies.elementAt(i), true, false);
      card.setAction(new EnemySelectListener(this, i));
      enemyList.addChild(card);

      i++;
    }
    Game.progress = 70;
    vsGroup = new WidgetGroup();
    addChild(vsGroup);
    EnemyInfoPanel playerCard = new EnemyInfoPanel(Game.screenWidth / 4, Game.centerY - 20, GameConfig.player, false, false);
    SpriteView vsImage = new SpriteView("/game/graphic/ui/battle/vs.png", Game.centerX, Game.centerY);
    vsGroup.addChild(vsImage);
    vsGroup.addChild(playerCard);
    battlePanel = new WidgetGroup();
    vsGroup.addChild(battlePanel);
    // The versus panel stays hidden until selectEnemy turns it on.
    vsGroup.active = false;
    Game.progress = 80;
    setupNavButtons(2, 3);
    rightButton.active = false;
    Game.progress = 90;
    // Keypad mode starts with the first card highlighted; moveSelection(0) clears and then sets
    // that same card.
    if (Game.inputMode == InputMode.KEYPAD) moveSelection(0);
    Game.progress = 100;
  }

  public final void dispose() {
    super.dispose();
    battlePanel = null;
    vsGroup = null;
    enemyList = null;
  }

  public final void onLeftPressed() {
    if (!enemyChosen) {
      clearEnemies();
      Game.switchScreen(new HomeScreen(), true);
    } else {
      // Returns from the versus view to the card list; rightButton is disabled again so a battle
      // cannot start until a new pick is made.
      vsGroup.active = false;
      enemyList.active = true;
      enemyChosen = false;
      header.active = true;
      rightButton.active = false;
    }
  }

  public final void onRightPressed() {
    if (enemyChosen) {
      GameState.getEnergy().consume();
      // The opponent is read here, while the list still holds it, before clearEnemies empties the
      // list.
      GameConfig.opponent = (Fighter) enemies.elementAt(selectedIndex);
      LoadingScreen.autoBattle = true;
      clearEnemies();
      Game.switchScreen(new BattleScreen(), true);
    }
  }

  public final void handleInput(InputState input) {
    // Wraps around: with 3 enemies, LEFT from 0 gives (0 + 2) % 3 = 2, and RIGHT from 2 gives (2 +
    // 1) % 3 = 0.
    if (input.isPressed(Key.LEFT)) moveSelection((selectedIndex + (enemyCount - 1)) % enemyCount);
    if (input.isPressed(Key.RIGHT)) moveSelection((selectedIndex + 1) % enemyCount);
    if (input.isPressed(Key.FIRE)) {
      // Consumes the press, then hands it to the highlighted card's onPress.
      input.consume();
      ((EnemyInfoPanel) enemyList.children.elementAt(selectedIndex)).onPress();
    }
  }

  private void moveSelection(int index) {
    ((EnemyInfoPanel) enemyList.children.elementAt(selectedIndex)).setSelected(false);
    ((EnemyInfoPanel) enemyList.children.elementAt(index)).setSelected(true);
    selectedIndex = index;
  }

  // Releases every generated enemy except the one that was picked.
  private void clearEnemies() {
    // The picked enemy is skipped so GameConfig.opponent stays usable after the list is
    // emptied.
    for (int i = 0; i < enemyCount; i++) if (i != selectedIndex) ((Fighter) enemies.elementAt(i)).clear();

    enemies.removeAllElements();
  }

  /**
   * Records the chosen slot for onRightPressed and clearEnemies. It replaces any earlier enemy
   * card in the battle panel with this one at three quarters of the width, facing the player card
   * at one quarter.
   */
  public final void selectEnemy(int index) {
    selectedIndex = index;
    enemyList.active = false;
    battlePanel.children.removeAllElements();
    EnemyInfoPanel enemyCard = new EnemyInfoPanel(Game.screenWidth * 3 / 4, Game.centerY - 20, (Fighter) enemies.elementAt(selectedIndex), true, false);
    battlePanel.addChild(enemyCard);
    vsGroup.active = true;
    rightButton.active = true;
    enemyChosen = true;
    header.active = false;
  }
}

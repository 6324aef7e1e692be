/*
 * Paged help viewer with 13 pages, each a title and wrapped body text, laid side by side one
 * screen width apart. The arrow buttons, a swipe area and the LEFT and RIGHT keys all call
 * goPrevious or goNext. Those methods shift every label by one screen width over slideDuration
 * ticks. Navigation is locked while a slide runs. A timer on the page label then calls
 * refreshPage, which re-enables only the directions still in range and updates the page counter.
 */
package unnamed;

public final class HelpScreen extends BaseScreen {
  private WidgetGroup pagesGroup;
  private WidgetGroup textGroup;
  private TextLabel pageLabel;
  private ArrowButton prevButton;
  private ArrowButton nextButton;
  private int pageIndex = 0;
  /**
   * Must match the length of the titles and bodies arrays built in setup.
   */
  private int pageCount = 13;
  /**
   * Number of ticks each slide takes; it is also the delay before refreshPage, so the refresh
   * comes when the slide ends.
   */
  private int slideDuration = 5;
  private boolean canGoBack = true;
  private boolean canGoForward = true;


  public final void setup() {
    showHeader(5);
    setupNavButtons(2, 0);
    rightButton.active = false;
    String[] titles = {"INTRO", "FIGHTER", "LEVEL",      "STAT",         "LIFE",       "POWER", 
                       "FOCUS", "SPEED",   "SKILL",      "WEAPON",       "TRAINING",   "BOSS", 
                       "MULTIPLAYER"
    };
    String[] bodies = {"Welcome to SKETCH FIGHTER. Your goal is to create the strongest fighter, by managing your character.", 
                       "A FIGHTER has several attributes which affect his/her battle performance.", 
                       "Higher level means more powerful fighter. You can increase level by collecting EXP Point from Training or Challenge BOSS.", 
                       "Stat consist of LIFE, POWER, FOCUS, and SPEED. You can distribute stat in any way you want.", 
                       "LIFE represents durability. When it reaches zero, your hero lost the battle.", 
                       "The higher your POWER, the more powerful your attack and critical become.", 
                       "The higher your FOCUS, the more likely for you to dodge and counter an attack.", 
                       "The higher your SPEED, the more likely for you to move and do a combo.", 
                       "Every skill you have will automatically be used in battle. You can have maximum of 10 skills.", 
                       "You can randomly equip a weapon during battle. You can have maximum of 10 weapons.", 
                       "Training gives you EXP to level up, and consume 1 energy per fight. Energy will be recovered every 1 hour", 
                       "Your strongest enemy is yourself. Defeat BOSS to obtain huge reward.", 
                       "Multiplayer mode let you battle against your friend via bluetooth."
    };
    pagesGroup = new WidgetGroup();
    textGroup = new WidgetGroup();
    addChild(pagesGroup);
    addChild(textGroup);
    int centerX = Game.centerX;
    int textY = Game.centerY + 20;
    // Each page sits one screen width to the right of the previous one.
    for (int page = 0; page < pageCount; page++) {
      // For example, page 2 starts at centerX + 2 * screenWidth, so two forward slides bring it to
      // the centre.
      int pageX = Game.centerX + Game.screenWidth * page;
      pagesGroup.addChild(new BigFontLabel(titles[page], pageX, 60));
      SmallFontLabel body;
      (body = new SmallFontLabel("", pageX, textY)).setWrapped(bodies[page], Game.screenWidth - 100);
      textGroup.addChild(body);
    }
    prevButton = new ArrowButton(20, Game.centerY, true, new HelpPrevButtonListener(this));
    nextButton = new ArrowButton(Game.screenWidth - 20, Game.centerY, false, new HelpNextButtonListener(this));
    ScrollArea swipeArea;
    (swipeArea = new ScrollArea(Game.centerX, Game.centerY - 30, Game.screenWidth - 100, Game.screenHeight - 60)).setAction(new HelpSwipeNextListener(this));
    swipeArea.setBackAction(new HelpSwipePrevListener(this));
    // The swipe area takes input but is not drawn.
    swipeArea.drawable = false;
    pageLabel = new SmallFontLabel("", Game.centerX, Game.screenHeight - 20);
    addChild(pageLabel);
    addChild(prevButton);
    addChild(nextButton);
    addChild(swipeArea);
    // Sets the initial state: on page 0 only the forward arrow is active and the counter reads 1 /
    // 13.
    refreshPage();
  }

  public final void dispose() {
    super.dispose();
    prevButton = null;
    nextButton = null;
    pageLabel = null;
    textGroup = null;
    pagesGroup = null;
  }

  public final void goPrevious() {
    if (canGoBack) {
      // pageIndex changes at once, while the labels only reach their new places when the slide
      // ends.
      pageIndex--;
      // Locking blocks further presses until refreshPage runs, so a second press cannot start
      // another slide midway and leave pageIndex out of step with the label positions.
      lockNavigation();
      for (int i = 0; i < pageCount; i++) {
        // The casts rely on pagesGroup and textGroup holding only the labels added in setup, in
        // page order.
        View title = (TextLabel) pagesGroup.children.elementAt(i);
        // A positive x shift moves every page right, which brings the previous page into the
        // centre.
        MoveAction titleMove = MoveAction.create(slideDuration, Game.screenWidth, 0);
        title.setTask(titleMove, true);
        View body = (TextLabel) textGroup.children.elementAt(i);
        MoveAction bodyMove = MoveAction.create(slideDuration, Game.screenWidth, 0);
        body.setTask(bodyMove, true);
      }
      View label = pageLabel;
      // The timer is attached to pageLabel and fires refreshPage after the same slideDuration as
      // the moves.
      Timer refresh = Timer.create(slideDuration, new HelpPageRefreshListener(this));
      label.setTask(refresh, true);
    }
  }

  public final void goNext() {
    if (canGoForward) {
      pageIndex++;
      lockNavigation();
      for (int i = 0; i < pageCount; i++) {
        View title = (TextLabel) pagesGroup.children.elementAt(i);
        // A negative x shift moves every page left, which brings the next page into view.
        MoveAction titleMove = MoveAction.create(slideDuration, -Game.screenWidth, 0);
        title.setTask(titleMove, true);
        View body = (TextLabel) textGroup.children.elementAt(i);
        MoveAction bodyMove = MoveAction.create(slideDuration, -Game.screenWidth, 0);
        body.setTask(bodyMove, true);
      }
      View label = pageLabel;
      Timer refresh = Timer.create(slideDuration, new HelpPageRefreshAfterSlideListener(this));
      label.setTask(refresh, true);
    }
  }

  private void lockNavigation() {
    canGoBack = false;
    canGoForward = false;
  }

  public final void refreshPage() {
    lockNavigation();
    // Range check: on page 0 canGoBack stays false, and on page 12, the last of 13, canGoForward
    // stays false.
    if (pageIndex > 0) canGoBack = true;

    if (pageIndex < pageCount - 1) canGoForward = true;

    // For example, pageIndex 0 shows 1 / 13.
    pageLabel.setText(new StringBuffer(String.valueOf(pageIndex + 1)).append(" / ").append(pageCount).toString());
    prevButton.active = canGoBack;
    nextButton.active = canGoForward;
  }

  public final void onLeftPressed() {
    Game.switchScreen(new MainMenuScreen(), false);
  }

  public final void onRightPressed() {
  }

  public final void handleInput(InputState input) {
    // Keys pass through the same canGoBack and canGoForward guards as the buttons.
    if (input.isPressed(Key.LEFT)) goPrevious();

    if (input.isPressed(Key.RIGHT)) goNext();
  }
}

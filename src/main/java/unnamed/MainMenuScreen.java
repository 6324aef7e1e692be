package unnamed;

/**
 * Main menu; the first time it is shown, logo animation and music play before the buttons open.
 */
public final class MainMenuScreen extends BaseScreen {
  int fadeDuration = 25;
  int slideSpeed = 5;
  /**
   * Static, so it stays cleared for later menus and the intro plays once per run.
   */
  private static boolean introPlayed = true;
  ImageLabel titleLogo;
  ImageLabel subtitleLogo;
  private MenuItem startButton;
  MenuItem optionsButton;
  MenuItem helpButton;
  MenuItem quitButton;
  ListGroup versionLabel;
  ImageButton exitButton;
  boolean menuActive = false;
  private int selectedIndex = 0;
  private MenuGroup menuGroup;


  public final void setup() {
    MainMenuScreen screen = this;
    GameConfig.sessionCounter = 0;
    IntroBaseScreen.getSharedImage();
    IntroBaseScreen.getSharedOverlay();
    int centerX = GameConfig.centerX;
    int logoY = GameConfig.centerY - 20;
    screen.titleLogo = new ImageLabel("/game/graphic/ui/intro/logo_sketch.png", centerX, logoY - 30);
    screen.titleLogo.alignTo(AnchorTop.ORIGIN, AnchorCenter.BOTTOM);
    screen.subtitleLogo = new ImageLabel("/game/graphic/ui/intro/logo_fighter.png", centerX, logoY + 20);
    screen.subtitleLogo.alignTo(AnchorTop.ORIGIN, AnchorCenter.BOTTOM);
    screen.versionLabel = new VersionLabel("Version 1.0", 5, 5);
    screen.versionLabel.setAnchor(AnchorTop.ORIGIN, AnchorCenter.MIDDLE);
    screen.addChild(screen.titleLogo);
    screen.addChild(screen.subtitleLogo);
    screen.addChild(screen.versionLabel);
    GameConfig.progress = 40;
    screen.menuGroup = new MenuGroup();
    screen.addChild(screen.menuGroup);
    int menuX = GameConfig.centerX;
    int menuY = GameConfig.screenHeight - 40;
    // The third argument picks each button's look; the spacing of 60 centres four buttons on
    // menuX.
    screen.startButton = new MenuItem(menuX - 90, menuY, 1);
    screen.optionsButton = new MenuItem(menuX - 30, menuY, 7);
    screen.helpButton = new MenuItem(menuX + 30, menuY, 4);
    screen.quitButton = new MenuItem(menuX + 90, menuY, 16);
    screen.startButton.setCallback(new StartButtonListener(screen));
    screen.optionsButton.setCallback(new OptionsButtonListener(screen));
    screen.helpButton.setCallback(new HelpButtonListener(screen));
    screen.quitButton.setCallback(new QuitButtonListener(screen));
    screen.exitButton = new ImageButton("/game/graphic/ui/menu/exit.png", 15, GameConfig.screenHeight - 15);
    screen.exitButton.setAction(new ReturnToStartAction(screen));
    screen.menuGroup.addChild(screen.startButton);
    screen.menuGroup.addChild(screen.optionsButton);
    screen.menuGroup.addChild(screen.helpButton);
    screen.menuGroup.addChild(screen.quitButton);
    screen.menuGroup.addChild(screen.exitButton);
    GameConfig.progress = 50;
    MainMenuScreen menu = screen;
    // Keypad mode starts with the first button highlighted.
    if (GameConfig.gameState == InputMode.KEYPAD) menu.moveSelection(0);
    GameConfig.progress = 60;
    screen.createDialog();
    GameConfig.progress = 80;
    // The intro animation only runs the first time the menu is shown.
    if (introPlayed) {
      introPlayed = false;
      MainMenuScreen intro = screen;
      intro.menuActive = false;
      intro.titleLogo.setPosition(0, 100);
      intro.subtitleLogo.setPosition(0, 100);
      Drawable logo = intro.titleLogo;
      // Input stays off until the intro chain calls back.
      FadeEffect fade = FadeEffect.create(intro.fadeDuration, 100, 0, new ScheduleDelayedAction(intro));
      logo.playEffect(fade, true);
      // Buttons stay disabled during the intro so none can be pressed early.
      intro.startButton.enabled = false;
      intro.optionsButton.enabled = false;
      intro.helpButton.enabled = false;
      intro.quitButton.enabled = false;
      intro.exitButton.enabled = false;
      intro.versionLabel.enabled = false;
      // Places the overlay relative to the logo size before its animation starts.
      IntroBaseScreen.overlay.placeAt(intro.titleLogo.getWidth() - 20, intro.titleLogo.getHeight());
      IntroBaseScreen.overlay.setBoundsAndSpeed(30, 30, 10, 10);
      IntroBaseScreen.overlay.addAnimation(intro.fadeDuration, 200, 0, new SlideStartListener(intro));
      SoundChannel channel;
      (channel = IntroBaseScreen.overlay).enabled = true;
      IntroBaseScreen.playSketchMusic();
    } else {
      // Later visits skip the intro and take input at once.
      screen.menuActive = true;
    }
    WeaponCatalog.load();
    GameConfig.progress = 100;
  }

  public final void dispose() {
    super.dispose();
    titleLogo = null;
    subtitleLogo = null;
    startButton = null;
    optionsButton = null;
    helpButton = null;
    quitButton = null;
    versionLabel = null;
    exitButton = null;
  }

  public final void createDialog() {
    super.createDialog();
    dialog.setTitleAndMessage("EXIT GAME", "Do You Really Want to Exit?");
    // The menu's dialog is the exit prompt; YES quits the game.
    dialog.showYesNo("YES", "NO", new ExitYesListener(this), new ClosePurchaseDialogA(this));
  }

  /**
   * Enables the start button and slides it in once the intro ends.
   */
  public final void slideInStartButton() {
    startButton.enabled = true;
    Drawable button = startButton;
    SlideEffect reveal = SlideEffect.create(slideSpeed, new RevealDoneListener(this));
    button.playEffect(reveal, true);
  }

  public final void onLeftPressed() {
    dialog.setActive(false);
  }

  public final void onRightPressed() {
  }

  public final void handleInput(InputState input) {
    if (!dialog.active && menuActive) {
      // Adding 3 steps left through four buttons without going negative, so 0 wraps to 3.
      if (input.isPressed(KeyCode.LEFT)) moveSelection((selectedIndex + 3) % 4);

      if (input.isPressed(KeyCode.RIGHT)) moveSelection((selectedIndex + 1) % 4);

      if (input.isPressed(KeyCode.FIRE)) openScreen(selectedIndex);
    }
  }

  private void moveSelection(int index) {
    startButton.setSelected(index == 0);
    optionsButton.setSelected(index == 1);
    helpButton.setSelected(index == 2);
    quitButton.setSelected(index == 3);
    selectedIndex = index;
  }

  /**
   * Index order here differs from the button order in moveSelection, so FIRE may not open the
   * highlighted button.
   */
  public static void openScreen(int index) {
    switch (index) {
      case 0:
        GameConfig.switchScreen(new GameStartScreen(), true);
        return;
      case 1:
        GameConfig.switchScreen(new HelpScreen(), false);
        return;
      case 2:
        GameConfig.switchScreen(new CreditsScreen(), false);
        return;
      case 3:
        GameConfig.switchScreen(new SettingsScreen(), false);
        return;
      default:
        return;
    }
  }
}

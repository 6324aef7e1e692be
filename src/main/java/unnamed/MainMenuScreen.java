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
  private static boolean introPending = true;
  CropSprite titleLogo;
  CropSprite subtitleLogo;
  private RandomIconButton startButton;
  RandomIconButton helpButton;
  RandomIconButton creditsButton;
  RandomIconButton settingsButton;
  TextLabel versionLabel;
  ImageButton exitButton;
  boolean menuActive = false;
  private int selectedIndex = 0;
  private WidgetGroup menuGroup;


  public final void setup() {
    MainMenuScreen screen = this;
    GameConfig.sessionCounter = 0;
    BaseMenuScreen.getSharedImage();
    BaseMenuScreen.getSharedOverlay();
    int centerX = Game.centerX;
    int logoY = Game.centerY - 20;
    screen.titleLogo = new CropSprite("/game/graphic/ui/intro/logo_sketch.png", centerX, logoY - 30);
    screen.titleLogo.setBaseAnchor(Anchor.LEFT, Alignment.BOTTOM);
    screen.subtitleLogo = new CropSprite("/game/graphic/ui/intro/logo_fighter.png", centerX, logoY + 20);
    screen.subtitleLogo.setBaseAnchor(Anchor.LEFT, Alignment.BOTTOM);
    screen.versionLabel = new SmallFontLabel("Version 1.0", 5, 5);
    screen.versionLabel.setStyle(Anchor.LEFT, Alignment.CENTER);
    screen.addChild(screen.titleLogo);
    screen.addChild(screen.subtitleLogo);
    screen.addChild(screen.versionLabel);
    Game.progress = 40;
    screen.menuGroup = new WidgetGroup();
    screen.addChild(screen.menuGroup);
    int menuX = Game.centerX;
    int menuY = Game.screenHeight - 40;
    // The third argument picks each button's look; the spacing of 60 centres four buttons on
    // menuX.
    screen.startButton = new RandomIconButton(menuX - 90, menuY, 1);
    screen.helpButton = new RandomIconButton(menuX - 30, menuY, 7);
    screen.creditsButton = new RandomIconButton(menuX + 30, menuY, 4);
    screen.settingsButton = new RandomIconButton(menuX + 90, menuY, 16);
    screen.startButton.setAction(new StartButtonAction(screen));
    screen.helpButton.setAction(new HelpButtonAction(screen));
    screen.creditsButton.setAction(new CreditsButtonAction(screen));
    screen.settingsButton.setAction(new SettingsButtonAction(screen));
    screen.exitButton = new ImageButton("/game/graphic/ui/menu/exit.png", 15, Game.screenHeight - 15);
    screen.exitButton.setAction(new ExitButtonAction(screen));
    screen.menuGroup.addChild(screen.startButton);
    screen.menuGroup.addChild(screen.helpButton);
    screen.menuGroup.addChild(screen.creditsButton);
    screen.menuGroup.addChild(screen.settingsButton);
    screen.menuGroup.addChild(screen.exitButton);
    Game.progress = 50;
    // Keypad mode starts with the first button highlighted.
    if (Game.inputMode == InputMode.KEYPAD) screen.moveSelection(0);
    Game.progress = 60;
    screen.createDialog();
    Game.progress = 80;
    // The intro animation only runs the first time the menu is shown.
    if (introPending) {
      introPending = false;
      screen.menuActive = false;
      screen.titleLogo.setOffset(0, 100);
      screen.subtitleLogo.setOffset(0, 100);
      View logo = screen.titleLogo;
      // Input stays off until the intro chain calls back.
      CropAction fade = CropAction.create(screen.fadeDuration, 100, 0, new RevealSubtitleLogoAction(screen));
      logo.setTask(fade, true);
      // Buttons stay disabled during the intro so none can be pressed early.
      screen.startButton.active = false;
      screen.helpButton.active = false;
      screen.creditsButton.active = false;
      screen.settingsButton.active = false;
      screen.exitButton.active = false;
      screen.versionLabel.active = false;
      // Places the overlay relative to the logo size before its animation starts.
      BaseMenuScreen.overlay.placeAt(screen.titleLogo.size.width - 20, screen.titleLogo.size.height);
      BaseMenuScreen.overlay.setBoundsAndSpeed(30, 30, 10, 10);
      BaseMenuScreen.overlay.addAnimation(screen.fadeDuration, 200, 0, new SlideStartListener(screen));
      BaseMenuScreen.overlay.active = true;
      BaseMenuScreen.playSketchMusic();
    } else {
      // Later visits skip the intro and take input at once.
      screen.menuActive = true;
    }
    WeaponCatalog.load();
    Game.progress = 100;
  }

  public final void dispose() {
    super.dispose();
    titleLogo = null;
    subtitleLogo = null;
    startButton = null;
    helpButton = null;
    creditsButton = null;
    settingsButton = null;
    versionLabel = null;
    exitButton = null;
  }

  public final void createDialog() {
    super.createDialog();
    dialog.setTitleAndMessage("EXIT GAME", "Do You Really Want to Exit?");
    // The menu's dialog is the exit prompt; YES quits the game.
    dialog.showYesNo("YES", "NO", new ExitYesListener(this), new ExitNoListener(this));
  }

  /**
   * Enables the start button and slides it in once the intro ends.
   */
  public final void slideInStartButton() {
    startButton.active = true;
    View button = startButton;
    Timer reveal = Timer.create(slideSpeed, new ShowHelpButtonAction(this));
    button.setTask(reveal, true);
  }

  public final void onLeftPressed() {
    dialog.setActive(false);
  }

  public final void onRightPressed() {
  }

  public final void handleInput(InputState input) {
    if (!dialog.active && menuActive) {
      // Adding 3 steps left through four buttons without going negative, so 0 wraps to 3.
      if (input.isPressed(Key.LEFT)) moveSelection((selectedIndex + 3) % 4);

      if (input.isPressed(Key.RIGHT)) moveSelection((selectedIndex + 1) % 4);

      if (input.isPressed(Key.FIRE)) openScreen(selectedIndex);
    }
  }

  private void moveSelection(int index) {
    startButton.setSelected(index == 0);
    helpButton.setSelected(index == 1);
    creditsButton.setSelected(index == 2);
    settingsButton.setSelected(index == 3);
    selectedIndex = index;
  }

  /**
   * Index order is the button order in moveSelection and of the buttons' own actions: start,
   * help, credits, settings; so FIRE opens the highlighted button's screen.
   */
  public static void openScreen(int index) {
    switch (index) {
      case 0:
        Game.switchScreen(new FighterSelectScreen(), true);
        return;
      case 1:
        Game.switchScreen(new HelpScreen(), false);
        return;
      case 2:
        Game.switchScreen(new CreditsScreen(), false);
        return;
      case 3:
        Game.switchScreen(new SettingsScreen(), false);
        return;
      default:
        return;
    }
  }
}

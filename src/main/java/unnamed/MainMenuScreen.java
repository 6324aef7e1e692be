/*
 * Main menu with start, help, credits and settings buttons, an exit button and an exit
 * confirmation dialog. On the first setup of the run it plays an intro. The logos are revealed by
 * crop animations, the buttons start hidden, and the shared overlay from BaseMenuScreen is
 * animated across the logos, with SlideStartListener and SlideDoneListener chaining its steps.
 * Later setups skip the intro and accept input at once. Keypad input moves a single highlight over
 * the four main buttons, and FIRE opens the matching screen through openScreen.
 */
package unnamed;

public final class MainMenuScreen extends BaseScreen {
  /**
   * Number of ticks of the title crop and of each overlay sweep; SlideStartListener reads it for
   * the second sweep.
   */
  int fadeDuration = 25;
  /**
   * Delay in ticks before ShowHelpButtonAction runs in slideInStartButton.
   */
  int slideSpeed = 5;
  /**
   * Static, so once the first intro has started it stays false for the rest of the run.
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
  /**
   * Gates handleInput; it is false while the intro plays.
   */
  boolean menuActive = false;
  private int selectedIndex = 0;
  private WidgetGroup menuGroup;


  public final void setup() {
    GameConfig.sessionCounter = 0;
    // These calls come before the intro uses BaseMenuScreen.overlay.
    BaseMenuScreen.getSharedImage();
    BaseMenuScreen.getSharedOverlay();
    int centerX = Game.centerX;
    int logoY = Game.centerY - 20;
    titleLogo = new CropSprite("/game/graphic/ui/intro/logo_sketch.png", centerX, logoY - 30);
    titleLogo.setBaseAnchor(Anchor.LEFT, Alignment.BOTTOM);
    subtitleLogo = new CropSprite("/game/graphic/ui/intro/logo_fighter.png", centerX, logoY + 20);
    subtitleLogo.setBaseAnchor(Anchor.LEFT, Alignment.BOTTOM);
    versionLabel = new SmallFontLabel("Version 1.0", 5, 5);
    versionLabel.setStyle(Anchor.LEFT, Alignment.CENTER);
    addChild(titleLogo);
    addChild(subtitleLogo);
    addChild(versionLabel);
    Game.progress = 40;
    menuGroup = new WidgetGroup();
    addChild(menuGroup);
    int menuX = Game.centerX;
    int menuY = Game.screenHeight - 40;
    startButton = new RandomIconButton(menuX - 90, menuY, 1);
    helpButton = new RandomIconButton(menuX - 30, menuY, 7);
    creditsButton = new RandomIconButton(menuX + 30, menuY, 4);
    settingsButton = new RandomIconButton(menuX + 90, menuY, 16);
    startButton.setAction(new StartButtonAction(this));
    helpButton.setAction(new HelpButtonAction(this));
    creditsButton.setAction(new CreditsButtonAction(this));
    settingsButton.setAction(new SettingsButtonAction(this));
    exitButton = new ImageButton("/game/graphic/ui/menu/exit.png", 15, Game.screenHeight - 15);
    exitButton.setAction(new ExitButtonAction(this));
    menuGroup.addChild(startButton);
    menuGroup.addChild(helpButton);
    menuGroup.addChild(creditsButton);
    menuGroup.addChild(settingsButton);
    menuGroup.addChild(exitButton);
    Game.progress = 50;
    if (Game.inputMode == InputMode.KEYPAD) moveSelection(0);
    Game.progress = 60;
    createDialog();
    Game.progress = 80;
    // The intro animation only runs the first time the menu is shown.
    if (introPending) {
      introPending = false;
      menuActive = false;
      titleLogo.setOffset(0, 100);
      subtitleLogo.setOffset(0, 100);
      View logo = titleLogo;
      // The title crop runs from 100 to 0 over fadeDuration ticks, after which
      // RevealSubtitleLogoAction takes over.
      CropAction fade = CropAction.create(fadeDuration, 100, 0, new RevealSubtitleLogoAction(this));
      logo.setTask(fade, true);
      // The buttons and version label stay hidden until later intro steps show them;
      // slideInStartButton is the step that shows startButton.
      startButton.active = false;
      helpButton.active = false;
      creditsButton.active = false;
      settingsButton.active = false;
      exitButton.active = false;
      versionLabel.active = false;
      // The overlay starts at the title logo's width minus 20 and at its height;
      // SlideStartListener runs when this first sweep ends.
      BaseMenuScreen.overlay.placeAt(titleLogo.size.width - 20, titleLogo.size.height);
      BaseMenuScreen.overlay.setBoundsAndSpeed(30, 30, 10, 10);
      BaseMenuScreen.overlay.addAnimation(fadeDuration, 200, 0, new SlideStartListener(this));
      BaseMenuScreen.overlay.active = true;
      BaseMenuScreen.playSketchMusic();
    } else {
      menuActive = true;
    }
    // The catalog is loaded on every menu visit, whether or not the intro runs.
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

  /**
   * Builds the exit confirmation: YES quits through ExitYesListener, and NO goes to
   * ExitNoListener.
   */
  public final void createDialog() {
    super.createDialog();
    dialog.setTitleAndMessage("EXIT GAME", "Do You Really Want to Exit?");
    dialog.showYesNo("YES", "NO", new ExitYesListener(this), new ExitNoListener(this));
  }

  public final void slideInStartButton() {
    startButton.active = true;
    View button = startButton;
    Timer reveal = Timer.create(slideSpeed, new ShowHelpButtonAction(this));
    button.setTask(reveal, true);
  }

  public final void onLeftPressed() {
    // The back button opens the exit dialog instead of leaving the screen.
    dialog.show(false);
  }

  public final void onRightPressed() {
  }

  public final void handleInput(InputState input) {
    // Keys are ignored while the exit dialog is open or while menuActive is false, as during the
    // intro.
    if (!dialog.active && menuActive) {
      // Adding 3 is one step left mod 4, so from 0 it gives 3; the exit button is outside this
      // cycle.
      if (input.isPressed(Key.LEFT)) moveSelection((selectedIndex + 3) % 4);

      if (input.isPressed(Key.RIGHT)) moveSelection((selectedIndex + 1) % 4);

      if (input.isPressed(Key.FIRE)) openScreen(selectedIndex);
    }
  }

  private void moveSelection(int index) {
    // Exactly one of the four buttons ends up selected, the one matching index.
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

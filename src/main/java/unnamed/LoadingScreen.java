/*
 * Builds and runs the loading screen: load() creates the sketch, dot animation, progress bar and
 * two labels and adds them as children, setProgress() moves the bar, refreshLabels() shows either
 * the automatic-battle notice or the sketch and dots, and checkDone() leaves through proceed().
 * With autoBattle set, checkDone() reveals the continue prompt and proceeds only once input is
 * pressed, so it has to be called again until then. load() must run before the other methods,
 * since they use the fields it creates.
 */
package unnamed;

public final class LoadingScreen extends LoadingScreenBase {

    /** When set, the screen waits for input before continuing. */
    public static boolean autoBattle = false;

    private SpriteView   sketch;
    private AnimatedSprite dotAnimation;
    private CropSprite loadBar;
    private SpriteView   loadBarFrame;
    private TextLabel    autoNotice;
    private TextLabel    continuePrompt;

    public final void setProgress(int pct) {
        loadBar.setOffset(pct, 100);
    }

    public final void load() {
        int cy = Game.centerY;
        int cx = Game.centerX;

        loadBar      = new CropSprite   ("/game/graphic/ui/intro/load.png",    cx, cy + 20);
        loadBar.setBaseAnchor(Anchor.LEFT, Alignment.CENTER);
        loadBarFrame = new SpriteView ("/game/graphic/ui/intro/loadbar.png", cx, cy + 20);

        sketch = new SpriteView(
                "/game/graphic/ui/load/sketching.png",
                cx - 30, cy - 30);

        dotAnimation = new AnimatedSprite(
                "/game/graphic/ui/load/dot.png",
                sketch.size.width + 100, cy - 30, 50, 50);
        dotAnimation.add("DOT", new int[] { 0, 1, 2 }, 6);
        dotAnimation.selectEntry("DOT");

        autoNotice = new SmallFontLabel("", cx, cy - 30);
        autoNotice.setWrapped("This Battle is automatic.", Game.screenWidth - 20);
        autoNotice.active = false;

        continuePrompt = new BigFontLabel("", cx, Game.screenHeight - 60);
        continuePrompt.active = false;

        addChild(BaseMenuScreen.getSharedImage());
        addChild(sketch);
        addChild(dotAnimation);
        addChild(loadBarFrame);
        addChild(loadBar);
        addChild(autoNotice);
        addChild(continuePrompt);
    }

    public final void checkDone() {
        if (autoBattle) {
            continuePrompt.active = true;
            // Polled: proceed() runs only on a call where input is pressed at that moment.
            if (Game.input.isPressed())
                proceed();
        } else {
            proceed();
        }
    }

    public final void refreshLabels() {
        autoNotice.active     = autoBattle;
        // The prompt stays hidden here until checkDone() reveals it for an automatic battle.
        continuePrompt.active = false;
        sketch.active         = !autoBattle;
        dotAnimation.active   = !autoBattle;
        // Any other input mode keeps the prompt text as it was, which is empty after load().
        if (Game.inputMode == InputMode.KEYPAD)
            continuePrompt.setWrapped("Press any key to continue", Game.screenWidth - 60);
        else if (Game.inputMode == InputMode.TOUCH)
            continuePrompt.setWrapped("Touch anywhere to continue", Game.screenWidth - 60);
        super.refreshLabels();
    }
}

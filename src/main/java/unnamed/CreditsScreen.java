/*
 * Shows credit pages laid side by side, one screen width apart, and slides them left one page at a
 * time. start schedules a timer on the header that runs ScrollCreditsAction, which calls
 * scrollCredits. Each scroll moves every child of the panel and schedules the next timer until the
 * last page is shown. The timer is attached to the header, so setup, which calls showHeader, has
 * to run before start.
 */
package unnamed;

public final class CreditsScreen extends BaseScreen {

    private WidgetGroup creditsPanel;
    private int scrollSpeed;
    /**
     * The delay given to Timer.create before each scroll; scrollSpeed is the duration given to
     * each MoveAction.
     */
    private int scrollDuration;
    private int scrollStep;
    private int pageCount;

    public CreditsScreen() {
	this.scrollSpeed = 20;
	this.scrollDuration = 60;
	this.scrollStep = 0;
	this.pageCount = 5;
    }

    public final void setup() {
	showHeader(0);
	setupNavButtons(2, 0);
	rightButton.active = false;

	creditsPanel = new WidgetGroup();
	addChild(creditsPanel);

	String[] names = { "ALEX MORGAN", "SAM PARKER", "CHRIS TAYLOR" };

	String[] roles = { "Concept and Program", "Visual and Art", "Music and SFX" };

	int[] icons = { 0, 2, 1 };

 	for (int i = 0; i < pageCount; i++) {
	    // Page i is centred i screen widths to the right; page 2, for example, sits at centerX
	    // plus twice the width, and each scroll shifts everything back by one width.
	    int centerX = Game.centerX + i*Game.screenWidth;

	    // Pages 0 to 2 each show an icon frame, a name and a role; page 3 lists thanks and page 4
	    // holds contact lines, so pageCount 5 covers every page built here.
	    if (i < icons.length) {
		SpriteView icon;
                (icon = new SpriteView("/game/graphic/ui/menu/credits.png", centerX, Game.centerY, 150, 150)).setFrame(icons[i]);
		creditsPanel.addChild(icon);

		creditsPanel.addChild(new BigFontLabel(names[i], centerX, Game.screenHeight - 40));
		creditsPanel.addChild(new BigFontLabel(roles[i], centerX, Game.screenHeight - 20));
	    } else if (i == roles.length) {
		creditsPanel.addChild(new BigFontLabel("SPECIAL THANKS TO", centerX, 70));

		BigFontLabel label;
		(label = new BigFontLabel("", centerX, Game.centerY + 20)).setLines(new String[]{ "Dana Brooks", "Evan Hale", "Robin Stone", "Casey Lane", "All Northwind Studio Tester"});

		creditsPanel.addChild(label);
	    } else if (i == roles.length + 1) {
		creditsPanel.addChild(new BigFontLabel("CONTACT US", centerX, 70));
		BigFontLabel label;
		(label = new BigFontLabel("", centerX, Game.centerY + 20)).setLines(new String[]{ "Copyright by ", "Northwind Studio", "fb.example/NorthwindStudio" });

		creditsPanel.addChild(label);
	    }
	}
    }

    public final void release() {
	super.release();
	creditsPanel = null;
    }

    public final void start() {
	scheduleNextScroll();
    }

    // Slides every page one screen width to the left until the last page is shown.
    public final void scrollCredits() {
	// With five pages, four scrolls bring the last page to the centre; after that no timer is
	// scheduled and scrolling stops.
	if (scrollStep < pageCount - 1) {
	    for (int i = 0; i < creditsPanel.children.size(); i++) {
              View widget = (View)creditsPanel.children.elementAt(i);
              MoveAction effect = MoveAction.create(scrollSpeed, -Game.screenWidth, 0);
                widget.setTask(effect, true);
	    }

            scrollStep = scrollStep + 1;
	    scheduleNextScroll();
	}
    }

    private void scheduleNextScroll() {
	View h = header;
        Timer task = Timer.create(scrollDuration, new ScrollCreditsAction(this));
        h.setTask(task, true);
    }

    public final void onLeftPressed() {
	Game.switchScreen(new MainMenuScreen(), false);
    }

    public final void onRightPressed() {}
}

/*
 * Checks the home screen's third tab, settings, help and credits by pressing keys and queueing
 * pointer events, then reading widget state. Small helpers find the first child of a class, wait
 * for the main menu to become active, and read a label's private glyph indices so shown text can
 * be compared with a freshly built label. Settings persistence is shown by changing the speed in
 * memory after leaving and rereading the save.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/** Jobs 18 to 21: coming soon, settings, help, credits. */
public class MenuScreensTest {
    @Before
    public void setUp() {
        Phone.start();
        Phone.restart();
        LoadingScreen.autoBattle = false;
    }

    /** The first child of the given class. */
    private static Widget child(WidgetGroup group, Class type) {
        // Scans in child order and returns the first match, so tests depend on the page label and
        // title group being the first of their class.
        for (int i = 0; i < group.children.size(); i++) {
            if (type.isInstance(group.children.elementAt(i))) {
                return (Widget) group.children.elementAt(i);
            }
        }
        // Fails the test with the class name instead of returning null and failing later with a
        // less telling error.
        throw new AssertionError("no " + type.getName());
    }

    /** The main menu is back; its intro (played on the first visit) ends before the next test. */
    private static void backInTheMenu() throws InterruptedException {
        MainMenuScreen menu = (MainMenuScreen) Phone.runUntil(MainMenuScreen.class);
        // Runs single frames up to 400, stopping as soon as the menu accepts input, so a skipped
        // intro costs nothing.
        for (int i = 0; i < 400 && !menu.menuActive; i++) {
            Phone.frames(1);
        }
        assertTrue(menu.menuActive);
    }

    private static String glyphs(TextLabel label) throws Exception {
        // glyphIndices is private; Arrays.toString turns the int array into comparable text, since
        // int[] equality is identity.
        Field f = TextLabel.class.getDeclaredField("glyphIndices");
        f.setAccessible(true);
        return Arrays.toString((int[]) f.get(label));
    }

    @Test
    public void homeThirdTabSaysComingSoonAndBackReturnsHome() throws InterruptedException {
        Fighter hero = new Fighter(1);
        hero.name = "HERO";
        Phone.onlyFighter(hero);
        Game.switchScreen(new HomeScreen(), true);
        Phone.runUntil(HomeScreen.class);
        Phone.press(Key.LEFT); // the first tab wraps to the third
        Phone.press(Key.FIRE);
        Phone.runUntil(ComingSoonScreen.class);
        Phone.press(Key.SOFT_LEFT);
        Phone.runUntil(HomeScreen.class);
    }

    @Test
    public void settingsChangeMusicSoundAndSpeedAndSaveTheSpeed() throws InterruptedException {
        Game.musicMuted = false;
        Game.sfxMuted = false;
        GameConfig.speed = 3;
        Game.switchScreen(new SettingsScreen(), false);
        Phone.runUntil(SettingsScreen.class);
        // RIGHT on music and LEFT on sound each flip their mute flag, so both end up muted from
        // the unmuted start.
        Phone.press(Key.RIGHT); // music
        Phone.press(Key.DOWN);
        Phone.press(Key.LEFT); // sfx
        Phone.press(Key.DOWN);
        // Starting from 3, one step up in speed stores 2.
        Phone.press(Key.RIGHT); // battle speed one up: the stored delay one down
        assertTrue(Game.musicMuted);
        assertTrue(Game.sfxMuted);
        assertEquals(2, GameConfig.speed);
        Phone.press(Key.SOFT_LEFT);
        backInTheMenu();
        // Overwriting the speed in memory means only the saved 2 can survive the restart.
        GameConfig.speed = 5;
        Phone.restart();
        assertEquals(2, GameConfig.speed);
    }

    @Test
    public void helpTurnsPagesWithKeysAndSwipesAndCountsThem() throws Exception {
        Game.switchScreen(new HelpScreen(), false);
        HelpScreen help = (HelpScreen) Phone.runUntil(HelpScreen.class);
        // The first small-font label is the page counter and the first group holds one title per
        // page.
        TextLabel pageLabel = (TextLabel) child(help, SmallFontLabel.class);
        WidgetGroup titles = (WidgetGroup) child(help, WidgetGroup.class);
        assertEquals(glyphs(new SmallFontLabel("1 / 13", 0, 0)), glyphs(pageLabel));
        // LEFT on page 1 changes nothing, so the two RIGHTs give page 3.
        Phone.press(Key.LEFT); // no page before the first
        Phone.press(Key.RIGHT);
        // Ten frames let the slide finish so the current title has settled at the centre.
        Phone.frames(10);
        Phone.press(Key.RIGHT);
        Phone.frames(10);
        assertEquals(glyphs(new SmallFontLabel("3 / 13", 0, 0)), glyphs(pageLabel));
        assertEquals(Game.centerX, ((View) titles.children.elementAt(2)).position.x);
        // A drag of 100 pixels left to right is a swipe right, turning from page 3 back to page 2.
        Game.queuePointer(Game.POINTER_PRESSED, Game.centerX - 50, Game.centerY);
        Game.queuePointer(Game.POINTER_DRAGGED, Game.centerX + 50, Game.centerY);
        Game.queuePointer(Game.POINTER_RELEASED, Game.centerX + 50, Game.centerY); // swipe right: back
        Phone.frames(10);
        assertEquals(glyphs(new SmallFontLabel("2 / 13", 0, 0)), glyphs(pageLabel));
        assertEquals(Game.centerX, ((View) titles.children.elementAt(1)).position.x);
        // Fifteen presses from page 2 are more than the eleven needed to reach 13, so the last
        // four check that paging stops there.
        for (int i = 0; i < 15; i++) {
            Phone.press(Key.RIGHT);
            Phone.frames(10);
        }
        assertEquals(glyphs(new SmallFontLabel("13 / 13", 0, 0)), glyphs(pageLabel));
        assertEquals(Game.centerX, ((View) titles.children.elementAt(12)).position.x);
        Phone.press(Key.SOFT_LEFT);
        backInTheMenu();
    }

    @Test
    public void creditsScrollByThemselvesToTheLastPage() throws InterruptedException {
        Game.switchScreen(new CreditsScreen(), false);
        CreditsScreen credits = (CreditsScreen) Phone.runUntil(CreditsScreen.class);
        // The first group holds the credit pages side by side, one screen width apart.
        WidgetGroup pages = (WidgetGroup) child(credits, WidgetGroup.class);
        View first = (View) pages.children.elementAt(0);
        View last = (View) pages.children.lastElement();
        assertEquals(Game.centerX, first.position.x);
        Phone.frames(100);
        // After 100 frames the first page has moved exactly one screen width left, meaning one
        // page turned without input.
        assertEquals(Game.centerX - Game.screenWidth, first.position.x);
        Phone.frames(400);
        assertEquals(Game.centerX, last.position.x); // the fifth page, and no further
        Phone.press(Key.SOFT_LEFT);
        backInTheMenu();
    }
}

/*
 * Drives the gem shop by simulated key presses on the headless phone. With the backend's paid flag
 * off, a purchase shows a failure dialog and leaves the gems alone; with it on, the purchase
 * credits Money.prices[1] gems and saves them. The left soft key must return to whichever screen
 * opened the shop. Each test rereads the save through Phone.restart to show what really persisted,
 * and the @After clears the paid flag so every test starts unpaid.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Job 8: the gem shop buys through the billing stand-in, and back returns to the sender. */
public class GemShopTest {
    @Before
    public void setUp() {
        Phone.start();
        Phone.restart();
        // With autoBattle on, the loading screen holds the next screen until a touch (see
        // StartTest), which would stall runUntil here.
        LoadingScreen.autoBattle = false;
        Backend.startBackend(); // as the splash does
        // Saved at 5 so that a later restart reading 5 proves nothing was added or lost.
        GameState.gems = 5;
        Game.save();
    }

    @After
    public void unpaid() {
        Backend.setPaid(false);
    }

    /** The dialog title's glyphs, and those of the same title wrapped as the dialog wraps it. */
    private static void assertTitle(String expected, DialogPanel dialog) throws Exception {
        // Builds the expected wrapping with the same big font and 200-pixel width the test assumes
        // the dialog uses, so both sides split lines identically.
        TextLabel reference = new BigFontLabel("", 0, 0);
        reference.setWrapped(expected, 200);
        // The wrapped lines live in a private field, so reflection is the only way to read them;
        // deepToString compares nested contents rather than array identity.
        Field lines = TextLabel.class.getDeclaredField("lines");
        lines.setAccessible(true);
        assertEquals(Arrays.deepToString((Object[]) lines.get(reference)),
                Arrays.deepToString((Object[]) lines.get(dialog.titleLabel)));
    }

    @Test
    public void unpaidPurchaseFailsKeepsTheGemsAndBackReturnsToFighterSelect() throws Exception {
        Game.switchScreen(new FighterSelectScreen(), true);
        Phone.runUntil(FighterSelectScreen.class);
        Phone.press(Key.SOFT_RIGHT);
        GemShopScreen shop = (GemShopScreen) Phone.runUntil(GemShopScreen.class);
        // DOWN then FIRE buys the second row, the one priced by Money.prices[1].
        Phone.press(Key.DOWN);
        Phone.press(Key.FIRE);
        assertTrue(shop.dialog.active);
        assertTitle("PURCHASE FAILED", shop.dialog);
        assertEquals(5, GameState.gems);
        Phone.press(Key.FIRE); // OK
        Phone.press(Key.SOFT_LEFT);
        Phone.runUntil(FighterSelectScreen.class);
        Phone.restart();
        assertEquals(5, GameState.gems);
    }

    @Test
    public void paidPurchaseCreditsAndSavesTheGemsAndBackReturnsHome() throws Exception {
        Fighter hero = new Fighter(1);
        hero.name = "HERO";
        Phone.onlyFighter(hero);
        Backend.setPaid(true);
        Game.switchScreen(new HomeScreen(), true);
        HomeScreen home = (HomeScreen) Phone.runUntil(HomeScreen.class);
        new BuyGemsAction(home).run(); // YES on "NOT ENOUGH GEM"
        GemShopScreen shop = (GemShopScreen) Phone.runUntil(GemShopScreen.class);
        Phone.press(Key.DOWN);
        Phone.press(Key.FIRE);
        assertTitle("GEM PURCHASED", shop.dialog);
        assertEquals(5 + Money.prices[1], GameState.gems);
        Phone.press(Key.FIRE); // OK
        Phone.press(Key.SOFT_LEFT);
        Phone.runUntil(HomeScreen.class);
        // Clearing the in-memory count means only the saved value can bring back 5 +
        // Money.prices[1].
        GameState.gems = 0;
        Phone.restart();
        assertEquals(5 + Money.prices[1], GameState.gems);
    }
}

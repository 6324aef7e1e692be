/*
 * Exercises the skill and weapon lists on the stat screen and the two shops that sell them for
 * gems, by key presses on the headless phone. Each test saves a fighter with chosen gems, skills
 * and weapons, opens a screen, buys or deletes, then rereads the save to prove the change
 * persisted. Weapon ids and prices are checked against a pattern of six qualities per block of ten
 * ids. Full lists and too few gems are shown to refuse a sale without spending anything.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Jobs 10 and 11: the skill and weapon lists with delete, and the shops that sell them for gems. */
public class SkillsWeaponsTest {
    /**
     * Saves right away so screens and later restarts see the chosen skills and weapons.
     */
    static Fighter fighter(int gems, int[] skills, int[] weapons) {
        Fighter f = StatPointsTest.fighter(gems);
        f.setSkillIds(skills);
        f.setWeaponIds(weapons);
        Game.save();
        return f;
    }

    static BaseShopScreen shop(BaseShopScreen shop) throws InterruptedException {
        Game.switchScreen(shop, true);
        return (BaseShopScreen) Phone.runUntil(shop.getClass());
    }

    /**
     * For example ids(1, 10) is {1, 2, ..., 10}.
     */
    static int[] ids(int from, int count) {
        int[] ids = new int[count];
        for (int i = 0; i < count; i++) {
            ids[i] = from + i;
        }
        return ids;
    }

    @Test
    public void aSkillSelectedInTheListIsDeletedAndSaved() throws InterruptedException {
        Fighter f = fighter(0, new int[] {0, 5}, new int[0]);
        StatScreen screen = StatPointsTest.statScreen();
        // Skill tab, then DOWN and RIGHT select the second skill, id 5, and FIRE asks to delete
        // it.
        Phone.press(Key.RIGHT); // skill tab
        Phone.press(Key.DOWN);
        Phone.press(Key.RIGHT);
        Phone.press(Key.FIRE);
        assertTrue(screen.dialog.yesButton.action instanceof SkillDeleteConfirm);
        // LEFT moves to YES and FIRE confirms.
        Phone.press(Key.LEFT);
        Phone.press(Key.FIRE);
        assertEquals(1, f.skills.size());

        Phone.restart();
        // The survivor is id 0, so id 5 was the one removed.
        assertEquals(0, GameConfig.player.getSkillIds()[0]);
        assertEquals(1, GameConfig.player.skills.size());
    }

    @Test
    public void theSkillShopSellsAnUnownedSkillForFifteenGems() throws InterruptedException {
        Fighter f = fighter(15, new int[] {0}, new int[0]);
        shop(new SkillLearnScreen());
        // DOWN and RIGHT select skill 1; SOFT_RIGHT asks to buy it and LEFT then FIRE answers YES,
        // spending all 15 gems.
        Phone.press(Key.DOWN);
        Phone.press(Key.RIGHT); // skill 1
        Phone.press(Key.SOFT_RIGHT);
        Phone.press(Key.LEFT); // YES
        Phone.press(Key.FIRE);
        assertEquals(2, f.skills.size());
        assertEquals(0, GameState.gems);
        assertEquals(1, GameConfig.queue.size()); // NEW SKILL! for the stat screen

        Phone.restart();
        assertEquals(1, GameConfig.player.getSkillIds()[1]);
        assertEquals(0, GameState.gems);
    }

    @Test
    public void aWeaponIsBoughtAtItsQualityPriceThenDeletedFromTheList() throws InterruptedException {
        Fighter f = fighter(30, new int[0], new int[0]);
        BaseShopScreen shop = shop(new WeaponLearnScreen());
        // With ids laid out as in weaponPricesFollowQuality, the tenth item is seen = 9, giving id
        // 1 * 10 + 3 = 13 and price byQuality[3] = 20, so 30 gems leave 10.
        Phone.press(Key.DOWN);
        Phone.press(Key.DOWN);
        for (int i = 0; i < 4; i++) {
            Phone.press(Key.RIGHT); // the tenth: a sword of quality 3, id 13, 20 gems
        }
        Phone.press(Key.SOFT_RIGHT);
        // the buy dialog shows the sword icon (frame 1) with the quality-3 effect (frame 3)
        WidgetGroup item = (WidgetGroup) shop.dialog.children.lastElement();
        assertEquals(3, ((SpriteView) item.children.elementAt(1)).frameIndex);
        assertEquals(1, ((SpriteView) item.children.elementAt(2)).frameIndex);
        Phone.press(Key.LEFT);
        Phone.press(Key.FIRE);
        assertEquals(10, GameState.gems);
        assertEquals(13, f.getWeaponIds()[0]);

        // Opening the stat screen shows the queued NEW WEAPON! message first, which FIRE dismisses
        // before the tabs take keys.
        StatScreen screen = StatPointsTest.statScreen();
        Phone.press(Key.FIRE); // NEW WEAPON!
        Phone.press(Key.LEFT); // weapon tab
        Phone.press(Key.DOWN);
        Phone.press(Key.FIRE);
        assertTrue(screen.dialog.yesButton.action instanceof WeaponDeleteConfirm);
        // YES on the delete; the gems stay at 10 because deleting refunds nothing.
        Phone.press(Key.LEFT);
        Phone.press(Key.FIRE);
        Phone.restart();
        assertEquals(0, GameConfig.player.weapons.size());
        assertEquals(10, GameState.gems);
    }

    @Test
    public void weaponPricesFollowQuality() throws InterruptedException {
        fighter(0, new int[0], new int[0]);
        BaseShopScreen shop = shop(new WeaponLearnScreen());
        // Keeps the last ShopList child, since the loop does not stop at the first.
        ShopList list = null;
        for (int i = 0; i < shop.children.size(); i++) {
            if (shop.children.elementAt(i) instanceof ShopList) {
                list = (ShopList) shop.children.elementAt(i);
            }
        }
        // Indexed by id % 10, the quality, running 0 to 5.
        int[] byQuality = {5, 10, 15, 20, 40, 50};
        int seen = 0;
        // Ids come in blocks of six per ten: seen 0 to 5 gives 0 to 5, seen 6 gives 10, seen 9
        // gives 13 at 20 gems; three pages hold 24 items in all.
        for (int page = 0; page < 3; page++) {
            for (int i = 0; i < list.layout.itemCount; i++, seen++) {
                int id = list.itemIdAt(i);
                assertEquals(seen / 6 * 10 + seen % 6, id);
                assertEquals(byQuality[id % 10], shop.priceOf(id));
            }
            list.nextPage();
        }
        assertEquals(24, seen);
    }

    @Test
    public void ownedSkillsCannotBeBoughtAndFullListsRefuse() throws InterruptedException {
        // Ten skills 1 to 10 and ten weapons 0 to 9, with gems to spare.
        Fighter f = fighter(100, ids(1, 10), ids(0, 10));
        BaseShopScreen shop = shop(new SkillLearnScreen());
        // Skill 1 is owned, so SOFT_RIGHT opens no dialog.
        Phone.press(Key.DOWN);
        Phone.press(Key.RIGHT); // skill 1, owned
        Phone.press(Key.SOFT_RIGHT);
        assertFalse(shop.dialog.active);
        Phone.press(Key.LEFT); // skill 0, not owned, but ten skills are known
        Phone.press(Key.SOFT_RIGHT);
        assertTrue(shop.dialog.okButton.action instanceof SkillSlotFullDismissAction);

        // The weapon list is full too, so its first item is refused the same way.
        shop = shop(new WeaponLearnScreen());
        Phone.press(Key.DOWN);
        Phone.press(Key.SOFT_RIGHT);
        assertTrue(shop.dialog.okButton.action instanceof WeaponSlotFullDismissAction);
        // Nothing was bought: both lists still hold ten and the 100 gems are untouched.
        assertEquals(10, f.skills.size());
        assertEquals(10, f.weapons.size());
        assertEquals(100, GameState.gems);
    }

    @Test
    public void tooFewGemsForAWeaponLeadsToTheGemShop() throws InterruptedException {
        // Four gems are one short of the 5-gem knife.
        Fighter f = fighter(4, new int[0], new int[0]);
        BaseShopScreen shop = shop(new WeaponLearnScreen());
        Phone.press(Key.DOWN); // a Broken Knife, 5 gems
        Phone.press(Key.SOFT_RIGHT);
        Phone.press(Key.LEFT);
        Phone.press(Key.FIRE);
        // Once the buy fails for gems, the dialog's YES leads to the gem shop.
        assertTrue(shop.dialog.yesButton.action instanceof ShopConfirmAction);
        Phone.press(Key.FIRE);
        Phone.runUntil(GemShopScreen.class);
        assertEquals(5, GemShopScreen.menuChoice);
        // Nothing changed hands: no weapon and still 4 gems.
        assertEquals(0, f.weapons.size());
        assertEquals(4, GameState.gems);
    }
}

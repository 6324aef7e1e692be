package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SaveTest {
    @Test
    public void savedGameReadsBackTheSameFightersGemsAndSlots() {
        Phone.start();
        GameState state = Phone.restart();
        GameState.maxSlots = 2;
        GameState.gems = 17;
        Fighter first = new Fighter(1);
        first.name = "ALPHA";
        Fighter second = new Fighter(1);
        second.name = "BETA";
        GameState.addFighter(first);
        GameState.addFighter(second);
        GameState.selectFighter(1);
        Game.save();

        GameState.gems = 0;
        GameState.maxSlots = 1;
        GameState.removeFighter(0);
        Phone.restart();

        assertEquals(2, GameState.maxSlots);
        assertEquals(17, GameState.gems);
        assertEquals(2, GameState.fighterCount);
        assertEquals("ALPHA", GameState.getFighter(0).name);
        assertEquals("BETA", GameState.getFighter(1).name);
        assertSame(GameState.getFighter(1), GameConfig.leftPanel);
    }
}

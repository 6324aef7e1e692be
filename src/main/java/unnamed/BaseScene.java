/*
 * Base for scenes. Each tick first passes Game.sceneSetup to setup, then copies the four entry
 * lists of Game.resources into four hashtables by key, and only then runs the parent tick.
 * Subclasses must supply process and may override the empty setup, event, pause and resume hooks.
 */
package unnamed;

import java.util.Hashtable;

public abstract class BaseScene extends WidgetGroup
{
    /** The four resource tables as copied in by tick, by key. */
    private final Hashtable[] entries = { new Hashtable(), new Hashtable(), new Hashtable(), new Hashtable() };

    public void tick()
    {
        setup(Game.sceneSetup);
        ResourceTable table = Game.resources;
        // A later entry with the same key overwrites an earlier one, and each tick writes the
        // tables again, so a value put between ticks is replaced if the resource table has that
        // key.
        for (int i = 0; i < table.firstEntries.length; i++)
        {
            addFirstEntry(table.firstEntries[i].key, table.firstEntries[i].value);
        }
        for (int i = 0; i < table.secondEntries.length; i++)
        {
            addSecondEntry(table.secondEntries[i].key, table.secondEntries[i].value);
        }
        for (int i = 0; i < table.thirdEntries.length; i++)
        {
            addThirdEntry(table.thirdEntries[i].key, table.thirdEntries[i].value);
        }
        for (int i = 0; i < table.fourthEntries.length; i++)
        {
            addFourthEntry(table.fourthEntries[i].key, table.fourthEntries[i].value);
        }
        // The parent tick comes last, after setup and all four copies.
        super.tick();
    }

    public void setup(Object setup)
    {
    }

    public final void addFirstEntry(String key, Object value)
    {
        entries[0].put(key, value);
    }

    public final void addSecondEntry(String key, Object value)
    {
        entries[1].put(key, value);
    }

    public final void addThirdEntry(String key, Object value)
    {
        entries[2].put(key, value);
    }

    public final void addFourthEntry(String key, Object value)
    {
        entries[3].put(key, value);
    }

    public void onEvent(InputState event)
    {
    }

    public abstract void process();

    public void onResume()
    {
    }

    public void onPause()
    {
    }

    public void resetTimer()
    {
        // Game.timer is shared game state, so this resets it for the whole game, not just this
        // scene.
        Game.timer = 100;
    }

    public void dispose()
    {
        super.dispose();
    }
}

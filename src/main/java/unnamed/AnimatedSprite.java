/*
 * Keeps named frame sequences for a sprite and, on each update while the game is not paused, shows
 * the next frame of the selected one. Sequences are registered with add, chosen with selectEntry
 * and released by dispose, which clears each entry's references before dropping the table.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;

public class AnimatedSprite extends SpriteView
{
    /**
     * Sequences by key; a key can be registered once.
     */
    private Hashtable entries;
    private Entry current;

    public AnimatedSprite(String image, int x, int y)
    {
        super(image, x, y);
        initDefaults();
    }

    public AnimatedSprite(String image, int x, int y, int width, int height)
    {
        super(image, x, y, width, height);
        initDefaults();
    }

    private void initDefaults()
    {
        entries = new Hashtable();
        current = null;
    }

    public void dispose()
    {
        super.dispose();
        current = null;
        Enumeration e = entries.elements();
        while (e.hasMoreElements())
        {
            Entry entry = (Entry)e.nextElement();
            entry.onComplete = null;
            entry.frames = null;
            entry.key = null;
        }
        entries.clear();
        entries = null;
    }

    public void update()
    {
        if (!Game.paused)
        {
            if (current != null)
            {
                // The frame comes from current's nextFrame; with nothing selected, update leaves
                // the frame as it is.
                setFrame(current.nextFrame());
            }
        }
    }

    public final boolean add(String key, int[] frames)
    {
        return addEntry(key, frames, 0, null);
    }

    public final boolean add(String key, int[] frames, int loops)
    {
        return addEntry(key, frames, loops, null);
    }

    private boolean addEntry(String key, int[] frames, int loops, Action onComplete)
    {
        // A duplicate key is refused with false and the existing sequence is kept.
        if (!entries.containsKey(key))
        {
            entries.put(key, new Entry(key, frames, loops, null));
            return true;
        }
        return false;
    }

    public final boolean selectEntry(String key)
    {
        if (entries.containsKey(key))
        {
            // The first selection, or a switch to a different key, restarts that entry at position
            // 0 and shows its first frame at once rather than on the next update.
            if (current == null)
            {
                current = (Entry)entries.get(key);
                current.position = 0;
                setFrame(current.firstFrame());
                return true;
            }
            // Selecting the key that is already current returns false and does not restart it.
            if (!current.key.equals(key))
            {
                current = (Entry)entries.get(key);
                current.position = 0;
                setFrame(current.firstFrame());
                return true;
            }
        }
        return false;
    }
}

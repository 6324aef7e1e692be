package unnamed;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public final class MusicPlayer
{
    public String locator;
    public ContentType contentType;
    public Playback playback;
    public Player player;

    public MusicPlayer(String filename, ContentType type, Playback playbackMode)
    {
        locator = filename;
        contentType = type;
        playback = playbackMode;
        try
        {
            // The content type's toString() is passed as the player's type.
            player = Manager.createPlayer(this.getClass().getResourceAsStream(locator), contentType.toString());
            player.setLoopCount(playback.loopCount());
            // Realizing and prefetching up front lets play() start without loading delay.
            player.realize();
            player.prefetch();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Looped players are treated as music and obey musicMuted; single players as sound effects and
     * obey sfxMuted. Any other playback mode never starts.
     */
    public final void play()
    {
        // A track that could not be opened stays silent.
        if (player == null)
        {
            return;
        }
        try
        {
            if (playback == Playback.LOOP)
            {
                if (!Game.musicMuted)
                {
                    player.start();
                }
            }
            else if (playback == Playback.ONCE)
            {
                if (!Game.sfxMuted)
                {
                    player.start();
                }
            }
        }
        catch (MediaException ex)
        {
            ex.printStackTrace();
        }
    }

    public final void stop()
    {
        if (player == null)
        {
            return;
        }
        try
        {
            player.stop();
        }
        // The emulator closes a track played once when it ends, and a closed player refuses stop.
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
}

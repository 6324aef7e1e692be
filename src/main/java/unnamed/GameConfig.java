package unnamed;

import java.util.Vector;

/**
 * Shared static settings; updateLayout must run after the screen and sprite sizes are known.
 */
public final class GameConfig
{
	public static boolean enabled = false;
	public static java.util.Random random = new java.util.Random();
	public static int sessionCounter;
	public static Fighter player = null;
	public static Fighter opponent = null;
	public static Vector queue = new Vector();
	public static int speed = 3;
	public static int marginX = 10;
	public static int marginY = 10;
	private static int fighterGap = 200;
	public static int advanceDistance = 140;
	public static int stepDistance = 30;
	public static int jumpHeight = 30;
	
	public static void updateLayout()
	{
		// The margin keeps half a sprite plus a step clear of the edge, minus 20 pixels.
		marginX  = 10 + FighterSprite.spriteWidth / 2 + stepDistance - 20;
		marginY = 10 + FighterSprite.spriteHeight / 2;
		fighterGap = Game.screenWidth - 2 * marginX;
		advanceDistance = fighterGap - FighterSprite.spriteWidth / 2 + 10;
		// Only a 400 pixel wide screen gets the wider health bar.
		HealthBarPanel.barWidth = Game.screenWidth == 400 ? 150 : 100;
	}
	
	public static Fighter getPlayer()
	{
		// Both fighters are created lazily at level 1 and kept until the fields are reset.
		if (player == null)
		{
			player = new Fighter(1);
		}
		return player;
	}
    
	public static Fighter getOpponent()
	{
		if (opponent == null)
		{
			opponent = new Fighter(1);
		}
		return opponent;
	}
	
	public static int getDefaultLevel() {
        return 1;
    }
}

/*
 * Clears both Game launch flags, then hands new sound prompt, loading screen, game state and
 * loading scene objects, with the default settings and three fixed values, to the inherited a.
 */
package game.sketchfighter;

import com.inspedio.system.InsMain;

import unnamed.GameConstants;
import unnamed.Game;
import unnamed.LoadingScreen;
import unnamed.LoadingScene;
import unnamed.GameState;
import unnamed.SoundPromptScreen;

public class Main extends InsMain {
	@Override
	protected final void a() {
		Game.launchFlag = false;
		Game.secondLaunchFlag = false;
		a(
				new SoundPromptScreen(),
				new LoadingScreen(),
				new GameState(),
				new LoadingScene(),
				GameConstants.defaultSetting,
				25,
				3,
				true);
    }
}

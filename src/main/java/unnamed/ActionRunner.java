/*
 * Plays back one fighter's queued battle steps, one tick per call. Each call to performNext either
 * counts down the current step's delay or, once the delay reaches zero, takes the next ActionStep.
 * Taking a step sets a new delay scaled by GameConfig.speed, animates the FighterSprite and asks
 * the BattleScreen to show numbers, stat popups or messages at the sprite's position. Attack-type
 * steps also write this runner's direction into the shared static BattleScene.phase before
 * animating. After the last step, further calls do nothing; after release, performNext must not be
 * called because the step list is null.
 */
package unnamed;

import java.util.Vector;

public final class ActionRunner
{
	private BattleScreen battleScreen;
	public FighterSprite sprite;
	/**
	 * Steps are read in order through index and are not removed during playback, so each step runs
	 * once.
	 */
	private Vector actions;
	private int index;
	/**
	 * Calls to performNext still to pass before the next step is taken.
	 */
	private int delay;
	/**
	 * Direction code sampled at each step; it is multiplied by 30 or 40 to shift popups sideways.
	 */
	private int facing;
	private Direction direction;
	/**
	 * Reused scratch point that is overwritten at each step, so popup coordinates never carry over
	 * from one step to the next.
	 */
	private Point position;

    public ActionRunner(BattleScreen battleScreen, FighterSprite sprite, Vector actions, Direction direction)
	{
		this.battleScreen = battleScreen;
        this.direction = direction;
		this.sprite = sprite;
		this.actions = actions;
		position = new Point(0, 0);
	}

	/**
	 * Empties the step Vector in place and clears each step's type, so any other holder of the
	 * same Vector sees it empty afterwards.
	 */
	public final void release()
	{
		battleScreen = null;
		sprite = null;
        ActionStep action;
		for (int i = 0; i < actions.size(); i++)
		{
			action = (ActionStep)actions.elementAt(i);
			action.type = null;
		}
		actions.removeAllElements();
		actions = null;
        direction = null;
		position = null;
	}
    
	public final void performNext()
	{
		// Worked timing: a PUNCH step has delay 6, so with speed 3 the counter is set to 18. The
		// next 18 calls only decrement it, and the 19th call takes the following step.
		if (delay > 0)
        {
            delay -= 1;
        }
        else
        {
            // A negative delay can come only from a negative step delay or speed. It is logged and
            // the call returns without taking a step, so every later call returns here as well.
            if (!(delay >= 0))
            {
                System.out.println("Delay is negative");
                return;
            }
            // Once index reaches the list size, calls fall through with no effect.
            if (index < actions.size())
            {
                ActionStep action = (ActionStep)actions.elementAt(index);
                index += 1;
                
                delay = action.delay * GameConfig.speed;
                // Position and facing are sampled before the step's animation, so popups appear
                // where the sprite stood when the step began.
                position.x = sprite.offsetX();
                facing = direction.getCode();
                position.y = sprite.offsetY();
                
                // Types are compared by reference against the shared ActionType instances. STEADY
                // has no branch, so it only sets the delay and is logged.
                if (action.type == ActionType.IDLE)
                {
                    sprite.playIdle();
                }
                else if (action.type == ActionType.MOVE)
                {
                    sprite.advance();
                    if (action.value != 0)
                    {
                        sprite.heal(action.value);
                        battleScreen.showNumber(action.value, position.x, position.y);
                    }
                }
                else if (action.type == ActionType.RETREAT)
                {
                    sprite.retreat();
                }
                else if (action.type == ActionType.PUNCH)
                {
                    // Punch, slash, strike, counter, combo and disarm steps all record this side
                    // in the static BattleScene.phase before the animation call.
                    BattleScene.phase = direction;
                    sprite.punch();
                }
                else if (action.type == ActionType.SLASH)
                {
                    BattleScene.phase = direction;
                    sprite.slash();
                }
                else if (action.type == ActionType.ATTACK)
                {
                    BattleScene.phase = direction;
                    sprite.strike();
                    if (action.extra != 0)
                    {
                        // The popup is pushed back along the facing, for example facing 1 puts
                        // it 30 pixels left of the sprite.
                        position.x -= facing * 30;
                        sprite.heal(action.extra);
                        battleScreen.showNumber(action.extra, position.x, position.y);
                    }
                }
                else if (action.type == ActionType.DODGE)
                {
                    sprite.dodge();
                    position.y -= 20;
                    battleScreen.showStat(1, 0, position.x, position.y);
                }
                else if (action.type == ActionType.HIT)
                {
                    sprite.takeHit(action.value);
                    // The popup is chosen by checking value 9999 first, then 0, then extra equal
                    // to 1, so the first two take precedence over extra. The stat popup sits 30
                    // pixels above the number, and with no match only the number is shown.
                    // DISARMED repeats this ladder after loseWeapon.
                    if (action.value == 9999)
                    {
                        battleScreen.showMessage(new StringBuffer().append(action.value).toString(), position.x, position.y);
                        battleScreen.showStat(7, 0, position.x, position.y - 30);
                    }
                    else if (action.value == 0)
                    {
                        battleScreen.showMessage(new StringBuffer().append(action.value).toString(), position.x, position.y);
                        battleScreen.showStat(2, 0, position.x, position.y - 30);
                    }
                    else if (action.extra == 1)
                    {
                        battleScreen.showMessage(new StringBuffer().append(action.value).toString(), position.x, position.y);
                        battleScreen.showStat(8, 0, position.x, position.y - 30);
                    }
                    else
                    {
                        battleScreen.showMessage(new StringBuffer().append(action.value).toString(), position.x, position.y);
                    }
                }
                else if (action.type == ActionType.FAINT)
                {
                    sprite.faint();
                    battleScreen.showStat(0, 0, position.x, position.y);
                    // Ends the battle for this direction, passing true only when value is exactly
                    // 1.
                    battleScreen.endBattle(direction, action.value == 1);
                }
                else if (action.type == ActionType.COUNTER)
                {
                    BattleScene.phase = direction;
                    sprite.strike();
                    if (action.extra != 0)
                    {
                        sprite.heal(action.extra);
                        // Unlike ATTACK, the heal number stays at the sampled x and 30 pixels up,
                        // and only the stat popup is shifted. For facing -1 that shift is 40
                        // pixels to the right.
                        battleScreen.showNumber(action.extra, position.x, position.y - 30);
                    }
                    position.x -= facing * 40;
                    battleScreen.showStat(5, 0, position.x, position.y);
                }
                else if (action.type == ActionType.COMBO)
                {
                    BattleScene.phase = direction;
                    sprite.strike();
                    if (action.extra != 0)
                    {
                        sprite.heal(action.extra);
                        battleScreen.showNumber(action.extra, position.x, position.y - 30);
                    }
                    position.x -= facing * 40;
                    // COMBO passes action.value as showStat's second argument, where every other
                    // stat popup passes 0.
                    battleScreen.showStat(6, action.value, position.x, position.y);
                }
                else if (action.type == ActionType.EQUIP)
                {
                    sprite.equipWeapon(action.value);
                    battleScreen.showStat(3, 0, position.x, position.y);
                }
                else if (action.type == ActionType.DISARM)
                {
                    BattleScene.phase = direction;
                    sprite.strikeToDisarm();
                    // The shift happens before both popups, so stat 4 and any heal number share
                    // the moved x.
                    position.x -= facing * 30;
                    battleScreen.showStat(4, 0, position.x, position.y);
                    if (action.extra != 0)
                    {
                        sprite.heal(action.extra);
                        battleScreen.showNumber(action.extra, position.x, position.y);
                    }
                }
                else if (action.type == ActionType.DISARMED)
                {
                    sprite.loseWeapon(action.value);
                    if (action.value == 9999)
                    {
                        battleScreen.showMessage(new StringBuffer().append(action.value).toString(), position.x, position.y);
                        battleScreen.showStat(7, 0, position.x, position.y - 30);
                    }
                    else if (action.value == 0)
                    {
                        battleScreen.showMessage(new StringBuffer().append(action.value).toString(), position.x, position.y);
                        battleScreen.showStat(2, 0, position.x, position.y - 30);
                    }
                    else if (action.extra == 1)
                    {
                        battleScreen.showMessage(new StringBuffer().append(action.value).toString(), position.x, position.y);
                        battleScreen.showStat(8, 0, position.x, position.y - 30);
                    }
                    else
                    {
                        battleScreen.showMessage(new StringBuffer().append(action.value).toString(), position.x, position.y);
                    }
                }
                else if (action.type == ActionType.POTION)
                {
                    // Heals by value, shows the number at the sprite and stat 9 thirty pixels
                    // above it.
                    sprite.playIdle();
                    sprite.heal(action.value);
                    battleScreen.showNumber(action.value, position.x, position.y);
                    battleScreen.showStat(9, 0, position.x, position.y - 30);
                }
                // Logs the type name of every step taken, including steps that have no branch
                // above.
                System.out.println(action.type.toString());
            }
        }
	}
}

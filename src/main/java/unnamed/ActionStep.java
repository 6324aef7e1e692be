/*
 * Holds one queued battle step: its type, a value and an extra number that ActionRunner reads
 * differently per type, plus a delay in base ticks that ActionRunner multiplies by
 * GameConfig.speed. The three-argument constructor fixes the delay by type, and the other two
 * constructors delegate to it.
 */
package unnamed;

public final class ActionStep
{
	public ActionType type;
	public int delay;
	public int value;
	public int extra;
    
    public ActionStep(ActionType type)
	{
        this(type, 0, 0);
	}
    
    /**
     * The second argument goes into value, not delay. new ActionStep(IDLE, 5) gets delay 5 through
     * the idle rule, while new ActionStep(MOVE, 5) gets value 5 and the fixed delay 4.
     */
    public ActionStep(ActionType type, int delay)
	{
        this(type, delay, 0);
	}
    
    public ActionStep(ActionType type, int value, int extra)
	{
        this.type = type;
        this.value = value;
        this.extra = extra;
        
        // A null type matches no branch, so the delay stays 0.
        if (type == ActionType.IDLE)
        {
            // For idle, delay is determined by how long we want it to idle
            delay = value;
        }
        else if (type == ActionType.MOVE)
        {
            delay = 4;
        }
        else if (type == ActionType.RETREAT)
        {
            delay = 4;
        }
        else if (type == ActionType.PUNCH)
        {
            delay = 6;
        }
        else if (type == ActionType.ATTACK)
        {
            delay = 6;
        }
        else if (type == ActionType.SLASH)
        {
            delay = 6;
        }
        else if (type == ActionType.DODGE)
        {
            delay = 6;
        }
        else if (type == ActionType.HIT)
        {
            delay = 6;
        }
        else if (type == ActionType.STEADY)
        {
            delay = 2;
        }
        else if (type == ActionType.COMBO)
        {
            delay = 6;
        }
        else if (type == ActionType.COUNTER)
        {
            delay = 6;
        }
        else if (type == ActionType.FAINT)
        {
            delay = 4;
        }
        else if (type == ActionType.EQUIP)
        {
            delay = 10;
        }
        else if (type == ActionType.DISARM)
        {
            delay = 6;
        }
        else if (type == ActionType.DISARMED)
        {
            delay = 6;
        }
        else if (type == ActionType.POTION)
        {
            delay = 4;
        }
    }
}

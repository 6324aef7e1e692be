/*
 * Defines sixteen step kinds as fixed instances, passing EnumBase names and ordinals 0 to 15.
 * ActionRunner and ActionStep compare these instances by reference rather than by name or ordinal.
 */
package unnamed;

public final class ActionType extends EnumBase
{
	public static ActionType IDLE = new ActionType("IDLE", 0);
	public static ActionType MOVE = new ActionType("MOVE", 1);
	public static ActionType RETREAT = new ActionType("RETREAT", 2);
    public static ActionType PUNCH = new ActionType("PUNCH", 3);
	public static ActionType SLASH = new ActionType("SLASH", 4);
	public static ActionType ATTACK = new ActionType("ATTACK", 5);
	public static ActionType DODGE = new ActionType("DODGE", 6);
	public static ActionType HIT = new ActionType("HIT", 7);
	public static ActionType STEADY = new ActionType("STEADY", 8);
	public static ActionType COUNTER = new ActionType("COUNTER", 9);
	public static ActionType EQUIP = new ActionType("EQUIP", 10);
	public static ActionType DISARM = new ActionType("DISARM", 11);
	public static ActionType DISARMED = new ActionType("DISARMED", 12);
	public static ActionType FAINT = new ActionType("FAINT", 13);
	public static ActionType COMBO = new ActionType("COMBO", 14);
	public static ActionType POTION = new ActionType("POTION", 15);
    
    /**
     * Because the constructor is private, only the sixteen instances above can exist.
     */
    private ActionType(String name, int ordinal)
	{
		super(name, ordinal);
	}
}

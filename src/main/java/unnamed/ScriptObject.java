/*
 * Named script object holding method names, slots keyed by title and flags parsed from a
 * comma-separated string. findStartSlot returns a slot whose value is 0, and toXml writes the
 * object with its flags, methods and slots as one XML-like element. Equality compares only name
 * and id.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public final class ScriptObject
{
	ScriptClass owner;
	String id;
	String name;
	private Vector methods;
	private Hashtable slots;
	private Vector flags;

	ScriptObject(String _name, String _id, String _flags)
	{
		int i;
		name = _name;
		id = _id;
		methods = new Vector();
		slots = new Hashtable();
		flags = new Vector();
		// A null or empty flag string leaves the flag list empty.
		if (_flags != null && _flags.length() > 0)
		{
			// split the comma separated list, the last part is added after the loop
			for (i = _flags.indexOf(","); i >= 0; i = (_flags = _flags.substring(i + 1, _flags.length())).indexOf(","))
			{
				// For "a,,b" the loop adds "a" and then "" and leaves "b" to be added after it.
				flags.addElement(_flags.substring(0, i));
			}
			flags.addElement(_flags);
		}
	}

	final void addMethod(String method)
	{
		methods.addElement(method);
	}

	public final Enumeration getMethods()
	{
		return methods.elements();
	}

	final void addSlot(ItemDescriptor slot)
	{
		// A slot whose title is already present replaces the old one.
		slots.put(slot.title, slot);
	}

	public final ItemDescriptor getSlot(String key)
	{
		return (ItemDescriptor)slots.get(key);
	}

	public final ItemDescriptor findStartSlot()
	{
		ItemDescriptor slot;
		Enumeration e = slots.elements();
		while (e.hasMoreElements())
		{
			slot = (ItemDescriptor)e.nextElement();
			// Hashtable order is unspecified, so with several value-0 slots any one of them may be
			// returned.
			if (slot.value == 0)
			{
				return slot;
			}
		}
		return null;
	}

	public final Enumeration getFlags()
	{
		return flags.elements();
	}

	public final boolean hasFlag(String flag)
	{
		return flags.contains(flag);
	}

	public final String getId()
	{
		return id;
	}

	final String toXml()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("<o id=\"");
		sb.append(this.id);
		sb.append("\" n=\"");
		sb.append(this.name);
		sb.append("\" mn=\"");
		ItemDescriptor slot;
		Enumeration e;
		e = flags.elements();
		if (e.hasMoreElements())
		{
			while (e.hasMoreElements())
			{
				sb.append(e.nextElement());
				sb.append(",");
			}
			// Removes the trailing comma; this runs only when at least one flag was written.
			sb.deleteCharAt(sb.length() - 1);
		}
		sb.append("\">");
		e = methods.elements();
		while (e.hasMoreElements())
		{
			sb.append("<sm>");
			sb.append(e.nextElement());
			sb.append("</sm>");
		}
		// Slots follow the hashtable's enumeration order, which can differ from the order they
		// were added.
		e = slots.elements();
		while (e.hasMoreElements())
		{
			slot = (ItemDescriptor)e.nextElement();
			sb.append("<");
			// Value 0 gives an s element, any other value an l element.
			sb.append(slot.value == 0 ? "s" : "l");
			sb.append(" id=\"");
			sb.append(slot.title);
			sb.append("\" k=\"");
			sb.append(slot.subtitle);
			sb.append("\" sc=\"");
			sb.append(slot.icon);
			sb.append("\" pr=\"");
			sb.append(slot.description);
			sb.append("\" bt=\"");
			sb.append(slot.displayName);
			sb.append("\"/>");
		}
		sb.append("</o>");
		return sb.toString();
	}

	/**
	 * Objects with equal name and id are equal whatever their methods, slots or flags.
	 */
	public final boolean equals(Object obj)
	{
		ScriptObject other = (ScriptObject)obj;
		if (other.name.equals(name) && other.id.equals(id))
		{
			return true;
		}
		return false;
	}

	public final String toString()
	{
		return name;
	}
}

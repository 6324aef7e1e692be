/*
 * Parse event holding a type code and its text; child access goes through getElements, which
 * throws here unless a subclass overrides it, so size and findChild depend on that override.
 */
package unnamed;

import java.util.Vector;

public class ParseEvent {

	private int type;
	private String text;
	int index = -1;

	public ParseEvent(int type, String text) {
		this.type = type;
		this.text = text;
	}

	public final int getType() { return type; }

	/**
	 * Returns the first qualifying child in element order, or null when none qualifies.
	 */
	public final ParseElement findChild(String name) {
		String value = "";
		Vector children = getElements();
		int total = size();

		for (int i = 0; i < total; i++) {
			ParseElement child = (ParseElement)children.elementAt(i);
			if (child.getName().equals(name) && value.equals(child.getValue())) {
				return child;
			}
		}

		return null;
	}

	public final int size() {
		Vector children = getElements();
		// A subclass returning null counts as having no elements.
		if (children == null) return 0;
		return children.size();
	}

	public Vector getElements() {
		throw new RuntimeException("Method not supported for the given event type!");
	}

	public String getValue() { return null; }
	public final String getText() { return text; }

	public String toString() {
		return "ParseEvent type=" + type + " text='" + text + "'";
	}
}

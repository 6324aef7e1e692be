package unnamed;

/** A named element of a parse: its name is the event text. */
class ParseElement extends ParseEvent {

	ParseElement(int type, String name) {
		super(type, name);
	}

	/**
	 * Same string as getText(); the name is passed as the event text.
	 */
	public final String getName() {
		return getText();
	}
}

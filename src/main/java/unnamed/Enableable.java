/*
 * Base class giving subclasses an enabled flag that starts out true.
 */
package unnamed;

public abstract class Enableable {

	protected boolean enabled = true;
}

package unnamed;

/** The class a ScriptObject belongs to; it has no members. */
final class ScriptClass {
}

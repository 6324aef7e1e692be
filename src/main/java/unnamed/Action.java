package unnamed;

/**
 * A deferred piece of work: button presses, dialog answers and task callbacks.
 */
public interface Action {
    /**
     * Takes no arguments, so any state it needs must live in the implementing object.
     */
    void run();
}

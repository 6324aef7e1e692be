/*
 * Base for timed actions attached to one View. state starts at duration minus 1 and subclasses
 * advance it in step. remove detaches the task from its view, runs the completion Action and marks
 * the task finished with state -1.
 */
package unnamed;

public abstract class Task {
    public boolean attached;
    public boolean active;
    private int initialState;
    protected int state;
    private Action onComplete;
    protected View screen;
    
    protected Task(final int duration, final Action onComplete) {
        this.onComplete = onComplete;
        // A duration of 10 gives state 9, and 0 or negative durations give 0; reset returns to
        // this value.
        this.state = Layout.max(0, duration - 1);
        this.initialState = this.state;
        this.active = true;
        this.attached = true;
    }
    
    public void setScreen(final View screen) {
        this.screen = screen;
    }
    
    public abstract int step();
    
    public void reset() {
        this.state = this.initialState;
        this.active = true;
    }
    
    /**
     * An attached task needs its screen set before this runs. The callback runs after the view has
     * already let go of this task, and references are cleared last.
     */
    protected final void remove() {
        if (this.attached) {
            this.screen.clearTask(this);
        }
        if (this.onComplete != null) {
            this.onComplete.run();
        }
        this.active = false;
        this.state = -1;
        if (this.attached) {
            this.clear();
        }
    }
    
    public void clear() {
        this.onComplete = null;
        this.screen = null;
    }
}

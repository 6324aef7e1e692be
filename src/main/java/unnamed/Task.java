package unnamed;

public abstract class Task {
    public boolean attached;
    public boolean active;
    private int initialValue;
    protected int state;
    private Action owner;
    protected View screen;
    
    protected Task(final int state, final Action owner) {
        this.owner = owner;
        this.state = Layout.max(0, state - 1);
        this.initialValue = this.state;
        this.active = true;
        this.attached = true;
    }
    
    public void setScreen(final View screen) {
        this.screen = screen;
    }
    
    public abstract int step();
    
    public void reset() {
        this.state = this.initialValue;
        this.active = true;
    }
    
    protected final void remove() {
        if (this.attached) {
            this.screen.clearTask(this);
        }
        if (this.owner != null) {
            this.owner.run();
        }
        this.active = false;
        this.state = -1;
        if (this.attached) {
            this.clear();
        }
    }
    
    public void clear() {
        this.owner = null;
        this.screen = null;
    }
}

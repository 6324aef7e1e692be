/*
 * A positioned, sized and anchored Widget with one current Task and touch hooks. position is the
 * anchor point: offsetX and offsetY give the box's top-left corner, and originX and originY give
 * its centre, both derived from the anchor factors. tick advances the current task. Each handle
 * method passes the event to its hook only when hitTest accepts the point.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class View extends Widget {
    public Point position;
    public Size size;
    public AnchorPair anchor;
    public Task current;
    
    public View() {
        this(0, 0, 0, 0);
    }
    
    public View(final int x, final int y, final int width, final int height) {
        this.position = new Point(x, y);
        this.size = new Size(width, height);
        this.anchor = new AnchorPair();
        this.current = null;
    }
    
    public void dispose() {
        this.position = null;
        this.size = null;
        this.anchor.vertical = null;
        this.anchor.horizontal = null;
        this.anchor = null;
        this.current = null;
    }
    
    public final void setSize(final int width, final int height) {
        this.size.set(width, height);
    }
    
    public final void growSize(final int dx, final int dy) {
        this.setSize(this.size.width + dx, this.size.height + dy);
    }
    
    public void setPosition(final int x, final int y) {
        this.position.set(x, y);
    }
    
    public void movePosition(final int dx, final int dy) {
        this.setPosition(this.position.x + dx, this.position.y + dy);
    }
    
    public final void setStyle(final Anchor anchor, final Alignment alignment) {
        this.anchor.set(anchor, alignment);
    }
    
    /**
     * When a task is already running, both go into one TaskGroup with no completion action, and
     * that group becomes the current task.
     */
    public final void pushTask(final Task task) {
        if (this.current != null) {
            this.setTask(TaskGroup.create(new Task[] { this.current, task }, null), true);
        } else {
            this.setTask(task, true);
        }
    }
    
    public final boolean setTask(final Task task, final boolean b) {
        // The old task is detached first, which nulls its screen before the new task is attached.
        if (this.current != null) {
            this.clearTask(this.current);
        }
        (this.current = task).setScreen(this);
        return true;
    }
    
    public final void clearTask(final Task task) {
        // A task that is no longer current is ignored, so a finished old task cannot clear its
        // replacement.
        if (this.current == task) {
            this.current.setScreen(null);
            this.current = null;
            System.out.println("Action Unset");
        }
    }
    
    public void update() {
    }
    
    public void tick() {
        if (this.current != null) {
            this.current.step();
        }
    }
    
    public void end() {
    }
    
    public void draw(final Graphics graphics) {
    }
    
    protected boolean onPress() {
        return false;
    }
    
    protected boolean onRelease() {
        return false;
    }
    
    protected boolean onDrag() {
        return false;
    }
    
    protected boolean onHold() {
        return false;
    }
    
    public boolean handlePress(final int x, final int y) {
        // Because && short-circuits, hooks run only for hits, and the default hooks return false
        // so the event is not consumed.
        return this.hitTest(x, y) && this.onPress();
    }
    
    public boolean handleRelease(final int x, final int y) {
        return this.hitTest(x, y) && this.onRelease();
    }
    
    public boolean handleDrag(final int x, final int y) {
        return this.hitTest(x, y) && this.onDrag();
    }
    
    public boolean handleHold(final int x, final int y) {
        return this.hitTest(x, y) && this.onHold();
    }
    
    public boolean hitTest(final int x, final int y) {
        final int width = this.size.width;
        final int height = this.size.height;
        // An inclusive box test centred on the origin; a 40 by 20 view accepts points up to 20 and
        // 10 pixels away.
        return Layout.abs(x - this.originX()) <= width / 2 && Layout.abs(y - this.originY()) <= height / 2;
    }
    
    public final int originX() {
        // Equals offsetX plus half the width. For x 100 and width 40, factor 1 gives offset 80 and
        // origin 100, while factor 0 gives offset 100 and origin 120.
        return this.position.x - (this.anchor.horizontal.factor() - 1) * this.size.width / 2;
    }
    
    public final int originY() {
        return this.position.y - (this.anchor.vertical.factor() - 1) * this.size.height / 2;
    }
    
    public final int offsetX() {
        return this.position.x - this.anchor.horizontal.factor() * this.size.width / 2;
    }
    
    public final int offsetY() {
        return this.position.y - this.anchor.vertical.factor() * this.size.height / 2;
    }
}

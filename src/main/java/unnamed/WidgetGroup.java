/*
 * A Widget that holds an ordered list of children and forwards each call to them. update, tick and
 * end visit active, updatable children from first to last. draw visits active, drawable children
 * in the same order, so later children paint over earlier ones. Input runs from last to first and
 * stops at the first child that consumes it, so the child drawn on top gets the event first. A
 * disposed group forwards no frame calls.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class WidgetGroup extends Widget {
    public Vector children;
    
    public WidgetGroup() {
        this.children = new Vector();
    }
    
    public void update() {
        if (!this.disposed) {
            // size() is read on each pass, so children added during the loop are visited in the
            // same pass.
            for (int i = 0; i < this.children.size(); ++i) {
                final Widget widget;
                if ((widget = (Widget)this.children.elementAt(i)) != null && widget.active && widget.updatable) {
                    widget.update();
                }
            }
        }
    }
    
    public void tick() {
        if (!this.disposed) {
            for (int i = 0; i < this.children.size(); ++i) {
                final Widget widget;
                if ((widget = (Widget)this.children.elementAt(i)) != null && widget.active && widget.updatable) {
                    widget.tick();
                }
            }
        }
    }
    
    public void end() {
        if (!this.disposed) {
            for (int i = 0; i < this.children.size(); ++i) {
                final Widget widget;
                if ((widget = (Widget)this.children.elementAt(i)) != null && widget.active && widget.updatable) {
                    widget.end();
                }
            }
        }
    }
    
    public void draw(final Graphics graphics) {
        if (!this.disposed) {
            for (int i = 0; i < this.children.size(); ++i) {
                final Widget widget;
                if ((widget = (Widget)this.children.elementAt(i)) != null && widget.active && widget.drawable) {
                    widget.draw(graphics);
                }
            }
        }
    }
    
    public void dispose() {
        super.dispose();
        // Children are disposed before the list is emptied and dropped, so the group cannot take
        // new children afterwards.
        for (int i = 0; i < this.children.size(); ++i) {
            final Widget widget;
            if ((widget = (Widget)this.children.elementAt(i)) != null) {
                widget.dispose();
            }
        }
        this.children.removeAllElements();
        this.children = null;
    }
    
    public final boolean addChild(final Widget widget) {
        // contains compares with equals, so a widget already present is not added again and false
        // is returned.
        if (!this.children.contains(widget)) {
            this.children.addElement(widget);
            return true;
        }
        return false;
    }
    
    public boolean handlePress(final int x, final int y) {
        for (int i = this.children.size() - 1; i >= 0; --i) {
            final Widget widget;
            // Inactive or non-updatable children get no input, even when the point would hit them.
            if ((widget = (Widget)this.children.elementAt(i)).active && widget.updatable && widget.handlePress(x, y)) {
                return true;
            }
        }
        return false;
    }
    
    public boolean handleRelease(final int x, final int y) {
        for (int i = this.children.size() - 1; i >= 0; --i) {
            final Widget widget;
            if ((widget = (Widget)this.children.elementAt(i)).active && widget.updatable && widget.handleRelease(x, y)) {
                return true;
            }
        }
        return false;
    }
    
    public boolean handleDrag(final int x, final int y) {
        for (int i = this.children.size() - 1; i >= 0; --i) {
            final Widget widget;
            if ((widget = (Widget)this.children.elementAt(i)).active && widget.updatable && widget.handleDrag(x, y)) {
                return true;
            }
        }
        return false;
    }
    
    public boolean handleHold(final int x, final int y) {
        for (int i = this.children.size() - 1; i >= 0; --i) {
            final Widget widget;
            if ((widget = (Widget)this.children.elementAt(i)).active && widget.updatable && widget.handleHold(x, y)) {
                return true;
            }
        }
        return false;
    }
}

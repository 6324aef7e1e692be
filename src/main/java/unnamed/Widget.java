/*
 * Root of the UI tree. A WidgetGroup uses the active, updatable and drawable flags to skip a
 * widget for frame updates, input or drawing. dispose marks the widget disposed and inactive, and
 * each handle method returns true when it consumes the event.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class Widget {
    public boolean active;
    public boolean disposed;
    public boolean updatable;
    public boolean drawable;
    
    public Widget() {
        this.active = true;
        this.updatable = true;
        this.drawable = true;
        this.disposed = false;
    }
    
    public void dispose() {
        this.disposed = true;
        this.active = false;
    }
    
    public abstract void update();
    
    public abstract void tick();
    
    public abstract void end();
    
    public abstract void draw(final Graphics graphics);
    
    public abstract boolean handlePress(final int x, final int y);
    
    public abstract boolean handleRelease(final int x, final int y);
    
    public abstract boolean handleDrag(final int x, final int y);
    
    public abstract boolean handleHold(final int x, final int y);
}

/*
 * A View that draws a rectangle, rounded rectangle or circle with a border of chosen width, either
 * as two stacked fills or as a run of nested outlines. setBorder derives outset, a margin by which
 * every drawn shape grows on each side, from the stroke style and border width. draw places every
 * shape from View's offsetX and offsetY. setArc and setRoundRect switch the shape kind and resize
 * the view, and hitTest uses a radius check for arcs and View's box test for the other shapes.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class ShapeView extends View {
    private ShapeType shapeType;
    protected int innerColor;
    private boolean filled;
    private int color;
    protected int borderWidth;
    private Stroke strokeStyle;
    private Size cornerSize;
    private int startAngle;
    private int sweepAngle;
    /**
     * Pixels added on each side of every drawn shape; setBorder keeps this in step with the
     * border.
     */
    private int outset;
    
    public ShapeView(final int x, final int y, final int width, final int height) {
        super(x, y, width, height);
        // setBorder calls factor() on the stroke, so a non-null stroke must be given here;
        // setDefaultBorder later reuses it.
        this.setFill(0xFFFFFF, true);
        this.setBorder(0, 2, Stroke.DEFAULT);
        this.setSize(width, height);
        this.shapeType = ShapeType.RECT;
        this.cornerSize = new Size(10, 10);
    }
    
    public void dispose() {
        super.dispose();
        this.strokeStyle = null;
        this.shapeType = null;
        this.cornerSize = null;
    }
    
    public final void setFill(final int innerColor, final boolean filled) {
        this.innerColor = innerColor;
        this.filled = filled;
    }
    
    public final void setBorder(final int color, final int borderWidth, final Stroke strokeStyle) {
        this.color = color;
        this.borderWidth = borderWidth;
        this.strokeStyle = strokeStyle;
        // Half the width is rounded down before scaling, so with a factor of 1 both width 2 and
        // width 3 give an outset of 1.
        this.outset = this.strokeStyle.factor() * (this.borderWidth / 2);
    }
    
    /**
     * Makes a full 0 to 360 degree circle of diameter 2 * radius, whose box is placed from (x, y)
     * by the anchor.
     */
    public final void setArc(final int x, final int y, final int radius) {
        this.setPosition(x, y);
        this.setSize(radius * 2, radius * 2);
        this.startAngle = 0;
        this.sweepAngle = 360;
        this.shapeType = ShapeType.ARC;
    }
    
    public final void setRoundRect(final int width, final int height, final int arcWidth, final int arcHeight) {
        this.setSize(width, height);
        this.cornerSize.set(arcWidth, arcHeight);
        this.shapeType = ShapeType.ROUND_RECT;
    }
    
    public final void setDefaultBorder(final int color, final int borderWidth) {
        this.setBorder(color, borderWidth, this.strokeStyle);
    }
    
    public final void setCornerRadius(final int arcWidth, final int arcHeight) {
        this.cornerSize.set(arcWidth, arcHeight);
        this.shapeType = ShapeType.ROUND_RECT;
    }
    
    public void draw(final Graphics graphics) {
        // The filled form paints the whole shape in the border colour, then paints over it a copy
        // inset by borderWidth on every side in innerColor, leaving a ring borderWidth wide. For a
        // 100 by 40 rectangle with border 2 and outset 1, the outer fill is 102 by 42 starting one
        // pixel before the offset, and the inner fill is 98 by 38 starting one pixel after it.
        if (this.filled) {
            graphics.setColor(this.color);
            if (this.shapeType == ShapeType.RECT) {
                graphics.fillRect(this.offsetX() - this.outset, this.offsetY() - this.outset, this.size.width + 2 * this.outset, this.size.height + 2 * this.outset);
            } else if (this.shapeType == ShapeType.ROUND_RECT) {
                graphics.fillRoundRect(this.offsetX() - this.outset, this.offsetY() - this.outset, this.size.width + 2 * this.outset, this.size.height + 2 * this.outset, this.cornerSize.width, this.cornerSize.height);
            } else if (this.shapeType == ShapeType.ARC) {
                graphics.fillArc(this.offsetX() - this.outset, this.offsetY() - this.outset, this.size.width + 2 * this.outset, this.size.height + 2 * this.outset, this.startAngle, this.sweepAngle);
            }
            graphics.setColor(this.innerColor);
            if (this.shapeType == ShapeType.RECT) {
                graphics.fillRect(this.offsetX() + this.borderWidth - this.outset, this.offsetY() + this.borderWidth - this.outset, this.size.width - (this.borderWidth << 1) + 2 * this.outset, this.size.height - (this.borderWidth << 1) + 2 * this.outset);
            } else if (this.shapeType == ShapeType.ROUND_RECT) {
                graphics.fillRoundRect(this.offsetX() + this.borderWidth - this.outset, this.offsetY() + this.borderWidth - this.outset, this.size.width - (this.borderWidth << 1) + 2 * this.outset, this.size.height - (this.borderWidth << 1) + 2 * this.outset, this.cornerSize.width, this.cornerSize.height);
            } else if (this.shapeType == ShapeType.ARC) {
                graphics.fillArc(this.offsetX() + this.borderWidth - this.outset, this.offsetY() + this.borderWidth - this.outset, this.size.width - (this.borderWidth << 1) + 2 * this.outset, this.size.height - (this.borderWidth << 1) + 2 * this.outset, this.startAngle, this.sweepAngle);
            }
        } else {
            // The outline form draws borderWidth one-pixel outlines, each shifted one pixel inward
            // and two pixels smaller than the one before.
            graphics.setColor(this.color);
            if (this.shapeType == ShapeType.RECT) {
                for (int i = 0; i < this.borderWidth; ++i) {
                    graphics.drawRect(this.offsetX() + i - this.outset, this.offsetY() + i - this.outset, this.size.width - (i << 1) + 2 * this.outset, this.size.height - (i << 1) + 2 * this.outset);
                }
            }
            if (this.shapeType == ShapeType.ROUND_RECT) {
                for (int j = 0; j < this.borderWidth; ++j) {
                    // Corner arc sizes also shrink by two per step, which keeps the inner rounded
                    // outlines concentric with the outer ones.
                    graphics.drawRoundRect(this.offsetX() + j - this.outset, this.offsetY() + j - this.outset, this.size.width - (j << 1) + 2 * this.outset, this.size.height - (j << 1) + 2 * this.outset, this.cornerSize.width - (j << 1), this.cornerSize.height - (j << 1));
                }
            }
            if (this.shapeType == ShapeType.ARC) {
                for (int k = 0; k < this.borderWidth; ++k) {
                    graphics.drawArc(this.offsetX() + k - this.outset, this.offsetY() + k - this.outset, this.size.width - (k << 1) + 2 * this.outset, this.size.height - (k << 1) + 2 * this.outset, this.startAngle, this.sweepAngle);
                }
            }
        }
    }
    
    public final boolean hitTest(final int x, final int y) {
        if (this.shapeType == ShapeType.ARC) {
            // Only width serves as the diameter, matching the square that setArc sets up. A point
            // is inside when its distance from the origin is at most the radius.
            if (Layout.distance(x, this.originX(), y, this.originY()) <= this.size.width / 2) {
                return true;
            }
            return false;
        } else {
            return super.hitTest(x, y);
        }
    }
}

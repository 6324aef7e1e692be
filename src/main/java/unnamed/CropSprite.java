/*
 * Animated sprite that draws only part of each frame. A percentage per axis, kept in 0..100, sets
 * how much of the frame's width and height is shown, and the base anchor decides where in the
 * frame that part is taken from. The draw anchor is the base anchor adjusted for mirror or flip
 * and is recomputed by setBaseAnchor and setTransform. CropAction changes the percentages step by
 * step through moveOffset.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class CropSprite extends AnimatedSprite
{
    /**
     * Anchor handed to drawRegion; only applyAlignment changes it after construction.
     */
    private AnchorPair drawAnchor;
    /**
     * Visible share of the frame width (x) and height (y), in percent.
     */
    private Point offset;
    private AnchorPair baseAnchor;

    public CropSprite(String image, int x, int y)
    {
        super(image, x, y);
        initDefaults();
    }

    public CropSprite(String image, int x, int y, int width, int height)
    {
        super(image, x, y, width, height);
        initDefaults();
    }

    /**
     * Private, so it does not override AnimatedSprite's own initDefaults; both run, the parent's
     * first. Offsets start at 100 percent on both axes.
     */
    private void initDefaults()
    {
        drawAnchor = new AnchorPair();
        offset = new Point(100, 100);
        baseAnchor = new AnchorPair(Anchor.DEFAULT, Alignment.DEFAULT);
    }

    public void dispose()
    {
        super.dispose();
        drawAnchor = null;
        baseAnchor = null;
        offset = null;
    }

    public void setBaseAnchor(Anchor anchor, Alignment alignment)
    {
        baseAnchor.set(anchor, alignment);
        applyAlignment();
    }

    // offsets are percentages clamped to 0..100
    public void setOffset(int x, int y)
    {
        // The absolute value is taken before clamping, so setOffset(-30, 150) stores 30 and 100.
        offset.x = Layout.max(Layout.min(Layout.abs(x), 100), 0);
        offset.y = Layout.max(Layout.min(Layout.abs(y), 100), 0);
    }

    public final void moveOffset(int dx, int dy)
    {
        // Goes through setOffset, so the sum is made positive and clamped: 10 moved by -20 gives
        // -10, stored as 10.
        setOffset(offset.x + dx, offset.y + dy);
    }

    public void setTransform(Transform transform)
    {
        super.setTransform(transform);
        applyAlignment();
    }

    /**
     * drawAnchor follows baseAnchor but flips the horizontal anchor for MIRROR and the vertical one
     * for FLIP; other transforms leave it as it was. It must rerun whenever baseAnchor or transform
     * changes.
     */
    private void applyAlignment()
    {
        if (transform == Transform.NORMAL)
        {
            drawAnchor.set(baseAnchor.horizontal, baseAnchor.vertical);
        }
        else if (transform == Transform.MIRROR)
        {
            drawAnchor.set(Anchor.flip(baseAnchor.horizontal), baseAnchor.vertical);
        }
        else if (transform == Transform.FLIP)
        {
            drawAnchor.set(baseAnchor.horizontal, Alignment.flip(baseAnchor.vertical));
        }
    }

    public void draw(Graphics gfx)
    {
        if (sprite != null && isVisible())
        {
            SpriteImage img = sprite;
            int frame = frameIndex;
            int scaleX = offset.x;
            int scaleY = offset.y;
            // Destination point: the view's offset position shifted by the draw anchor's factor
            // times half the size, minus the camera offset.
            int x1 = offsetX() + drawAnchor.horizontal.factor() * size.width / 2 - camera.offsetX();
            int y1 = offsetY() + drawAnchor.vertical.factor() * size.height / 2 - camera.offsetY();
            AnchorPair base = baseAnchor;
            if (frame >= 0)
            {
                // Frame indices wrap, so with 6 frames index 8 draws frame 2.
                frame %= img.frameCount;
                // The source cell comes from the frame's column and row; the crop starts
                // factor*(100-offset)*frameWidth/200 into it, e.g. frameWidth 40, offset 50,
                // factor 1 gives a 20-wide region starting 10 in.
                img.drawRegion(gfx, frame % img.columns * img.frameWidth + base.horizontal.factor() * (100 - scaleX) * img.frameWidth / 200,
                        frame / img.columns * img.frameHeight + base.vertical.factor() * (100 - scaleY) * img.frameHeight / 200, img.frameWidth * scaleX / 100,
                        img.frameHeight * scaleY / 100, transform, x1, y1, drawAnchor);
            }
            else
            {
                // A negative index selects the cell of its absolute value, uses the same crop
                // arithmetic, and draws with the mirrored transform.
                frame = Layout.abs(frame) % img.frameCount;
                img.drawRegion(gfx, frame % img.columns * img.frameWidth + base.horizontal.factor() * (100 - scaleX) * img.frameWidth / 200,
                        frame / img.columns * img.frameHeight + base.vertical.factor() * (100 - scaleY) * img.frameHeight / 200, img.frameWidth * scaleX / 100,
                        img.frameHeight * scaleY / 100, Transform.mirrored(transform), x1, y1, drawAnchor);
            }
        }
    }
}

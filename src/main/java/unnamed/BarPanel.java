package unnamed;

import javax.microedition.lcdui.Graphics;

public class BarPanel extends AuraSprite
{
    private AnchorPair drawState;
    private Point offset;
    private AnchorPair baseState;

    public BarPanel(String image, int frameSize0, int frameSize1)
    {
        super(image, frameSize0, frameSize1);
        initDefaults();
    }

    public BarPanel(String image, int frameSize0, int frameSize1, int frameIndex0, int frameIndex1)
    {
        super(image, frameSize0, frameSize1, frameIndex0, frameIndex1);
        initDefaults();
    }

    /**
     * Private, so it does not override AuraSprite's own initDefaults; both run, the parent's
     * first. Offsets start at 100 percent on both axes.
     */
    private void initDefaults()
    {
        drawState = new AnchorPair();
        offset = new Point(100, 100);
        baseState = new AnchorPair(Anchor.DEFAULT, Alignment.DEFAULT);
    }

    public void dispose()
    {
        super.dispose();
        drawState = null;
        baseState = null;
        offset = null;
    }

    public void setBaseState(Anchor anchor, Alignment alignment)
    {
        baseState.set(anchor, alignment);
        applyAlignment();
    }

    // offsets are percentages clamped to 0..100
    public void setOffset(int x, int y)
    {
        // Negative input is taken by magnitude before clamping: -30 gives 30, 150 gives 100.
        offset.x = Layout.max(Layout.min(Layout.abs(x), 100), 0);
        offset.y = Layout.max(Layout.min(Layout.abs(y), 100), 0);
    }

    public final void moveOffset(int dx, int dy)
    {
        setOffset(offset.x + dx, offset.y + dy);
    }

    public void setTransform(Transform transform)
    {
        super.setTransform(transform);
        applyAlignment();
    }

    /**
     * drawState follows baseState but flips the horizontal anchor for MIRROR and the vertical one
     * for FLIP; other transform modes leave it as it was. It must rerun whenever baseState or transform
     * changes.
     */
    private void applyAlignment()
    {
        if (transform == Transform.NORMAL)
        {
            drawState.set(baseState.horizontal, baseState.vertical);
        }
        else if (transform == Transform.MIRROR)
        {
            drawState.set(Anchor.flip(baseState.horizontal), baseState.vertical);
        }
        else if (transform == Transform.FLIP)
        {
            drawState.set(baseState.horizontal, Alignment.flip(baseState.vertical));
        }
    }

    /**
     * Only offset percent of each frame axis is drawn, with the source shifted by the anchor
     * factor times half the cut. For a 40 px frame at 50 percent, width is 20 and a factor of 1
     * shifts the source 10 px, drawing the middle.
     */
    public void draw(Graphics gfx)
    {
        if (sprite != null && isVisible())
        {
            SpriteImage img = sprite;
            int frame = frameIndex;
            int scaleX = offset.x;
            int scaleY = offset.y;
            int x1 = offsetX() + drawState.horizontal.factor() * size.width / 2 - camera.offsetX();
            int y1 = offsetY() + drawState.vertical.factor() * size.height / 2 - camera.offsetY();
            AnchorPair state = drawState;
            Transform mode = transform;
            AnchorPair base = baseState;
            if (frame >= 0)
            {
                frame %= img.frameCount;
                img.drawRegion(gfx, frame % img.columns * img.frameWidth + base.horizontal.factor() * (100 - scaleX) * img.frameWidth / 200,
                        frame / img.columns * img.frameHeight + base.vertical.factor() * (100 - scaleY) * img.frameHeight / 200, img.frameWidth * scaleX / 100,
                        img.frameHeight * scaleY / 100, mode, x1, y1, state);
            }
            else
            {
                frame = Layout.abs(frame) % img.frameCount;
                img.drawRegion(gfx, frame % img.columns * img.frameWidth + base.horizontal.factor() * (100 - scaleX) * img.frameWidth / 200,
                        frame / img.columns * img.frameHeight + base.vertical.factor() * (100 - scaleY) * img.frameHeight / 200, img.frameWidth * scaleX / 100,
                        img.frameHeight * scaleY / 100, Transform.mirrored(mode), x1, y1, state);
            }
        }
    }
}

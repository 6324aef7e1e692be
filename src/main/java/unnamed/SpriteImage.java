/*
 * Loads an image and treats it as a grid of equal frames: the one-argument form makes the whole
 * image one frame, the three-argument form splits it into columns and rows of the given frame
 * size. drawFrame turns a frame index into its grid cell and draws it through drawRegion, which
 * converts the transform and anchor for Graphics.drawRegion.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteImage
{
    public Image image;
    public Size imageSize;
    public int frameWidth;
    public int frameHeight;
    public int columns;
    private int rows;
    public int frameCount;

    public SpriteImage(String filename)
    {
        try
        {
            image = Image.createImage(filename);
            imageSize = new Size(image.getWidth(), image.getHeight());
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
        frameWidth = imageSize.width;
        frameHeight = imageSize.height;
        columns = 1;
        rows = 1;
        frameCount = 1;
    }

    public SpriteImage(String filename, int frameSize0, int frameSize1)
    {
        try
        {
            image = Image.createImage(filename);
            imageSize = new Size(image.getWidth(), image.getHeight());
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
        frameWidth = frameSize0;
        frameHeight = frameSize1;
        // Integer division drops partial cells: a 100x64 image with 32x32 frames gives 3 columns,
        // 2 rows and 6 frames.
        columns = imageSize.width / frameWidth;
        rows = imageSize.height / frameHeight;
        frameCount = columns * rows;
    }

    public final void drawRegion(Graphics gfx, int srcX, int srcY, int width, int height, Transform transform, int destX, int destY, AnchorPair anchor)
    {
        int transformValue = Transform.spriteTransform(transform);
        // A null anchor passes 0; otherwise the vertical and horizontal values are OR-ed into one
        // Graphics anchor.
        gfx.drawRegion(image, srcX, srcY, width, height, transformValue, destX, destY, anchor != null ? anchor.vertical.value | anchor.horizontal.value : 0);
    }

    public final void drawFrame(Graphics gfx, int frameIndex, int x, int y, AnchorPair anchor, Transform transform)
    {
        if (frameIndex >= 0)
        {
            // Index 10 with 6 frames wraps to 4, which at 3 columns is column 1, row 1, so the
            // source starts at (32, 32) for 32-pixel frames; -4 picks the same cell.
            frameIndex %= frameCount;
            drawRegion(gfx, frameIndex % columns * frameWidth, frameIndex / columns * frameHeight, frameWidth, frameHeight, transform, x, y, anchor);
        }
        else
        {
            // negative frame indices draw the frame with the mirrored transform
            frameIndex = Layout.abs(frameIndex) % frameCount;
            drawRegion(gfx, frameIndex % columns * frameWidth, frameIndex / columns * frameHeight, frameWidth, frameHeight, Transform.mirrored(transform), x, y, anchor);
        }
    }
}

/*
 * Task that moves its screen view, cast to SpriteView, by (x, y)/duration each step with the same
 * whole-pixel and fraction carry as MoveAction. posX and posY count down the distance still to go,
 * and the final step moves by what they hold rather than by one more share.
 */
package unnamed;

public final class ShakeAction extends Task
{
    private int posX;
    private int posY;
    private int targetX;
    private int targetY;
    private double stepX;
    private double stepY;
    private double fracX;
    private double fracY;

    private ShakeAction(int duration, int x, int y, Action onComplete)
    {
        super(duration, onComplete);
        targetX = x;
        targetY = y;
        stepX = (double)targetX / (double)duration;
        stepY = (double)targetY / (double)duration;
        reset();
    }

    public static ShakeAction create(int duration, int x, int y, Action onComplete)
    {
        return new ShakeAction(duration, x, y, onComplete);
    }

    public final int step()
    {
        if (state > 0)
        {
            shake(stepX, stepY);
            state--;
        }
        else if (state == 0)
        {
            // Moving by the remaining posX, posY also brings both to 0, since shake subtracts the
            // move from them.
            shake(posX, posY);
            remove();
        }
        return state;
    }

    private void shake(double dx, double dy)
    {
        ((SpriteView)screen).movePosition((int)dx, (int)dy);
        fracX += dx - (int)dx;
        fracY += dy - (int)dy;
        // Truncated each step: x = 10 with a 2.5 share gives posX 10, then 7, then 4.
        posX = (int)((double)posX - dx);
        posY = (int)((double)posY - dy);
        if (Layout.abs((int)fracX) > 0)
        {
            ((SpriteView)screen).movePosition((int)fracX, 0);
            fracX -= (int)fracX;
        }
        if (Layout.abs((int)fracY) > 0)
        {
            ((SpriteView)screen).movePosition(0, (int)fracY);
            fracY -= (int)fracY;
        }
    }

    /**
     * Restores the full remaining distance and empties the banks, so a rerun starts from the same
     * total.
     */
    public final void reset()
    {
        super.reset();
        posX = targetX;
        posY = targetY;
        fracX = 0.0D;
        fracY = 0.0D;
    }
}

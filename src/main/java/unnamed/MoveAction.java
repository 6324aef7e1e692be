/*
 * Task that moves its screen view by a total (x, y), one share of x/duration and y/duration per
 * step. Whole pixels move at once; fractional parts build up in fracX and fracY and are applied
 * when they reach a whole pixel. For x = 10 and duration 4 the share is 2.5: step one moves 2 and
 * banks 0.5, step two moves 2 and then 1 more from the bank.
 */
package unnamed;

public final class MoveAction extends Task
{
    private int posX;
    private int posY;
    private int targetX;
    private int targetY;
    private double stepX;
    private double stepY;
    private double fracX;
    private double fracY;

    protected MoveAction(int duration, int x, int y, Action onComplete)
    {
        super(duration, onComplete);
        targetX = x;
        targetY = y;
        stepX = (double)targetX / (double)duration;
        stepY = (double)targetY / (double)duration;
        reset();
    }

    public static MoveAction create(int duration, int x, int y, Action onComplete)
    {
        return new MoveAction(duration, x, y, onComplete);
    }

    public static MoveAction create(int duration, int x, int y)
    {
        return create(duration, x, y, null);
    }

    /**
     * While state is above 0 each step moves and counts down; the step that finds 0 makes one more
     * move and removes the task.
     */
    public final int step()
    {
        if (state > 0)
        {
            moveBy(stepX, stepY);
            state--;
        }
        else if (state == 0)
        {
            moveBy(stepX, stepY);
            remove();
        }
        return state;
    }

    private void moveBy(double dx, double dy)
    {
        screen.movePosition((int)dx, (int)dy);
        fracX += dx - (int)dx;
        fracY += dy - (int)dy;
        posX = (int)((double)posX - dx);
        posY = (int)((double)posY - dy);
        // A bank of at least one whole pixel, in either direction, is applied and only its
        // fraction is kept.
        if (Layout.abs((int)fracX) > 0)
        {
            screen.movePosition((int)fracX, 0);
            fracX -= (int)fracX;
        }
        if (Layout.abs((int)fracY) > 0)
        {
            screen.movePosition(0, (int)fracY);
            fracY -= (int)fracY;
        }
    }

    /**
     * Restores the remaining distance and empties the banks so a rerun, as in RepeatAction or
     * TaskGroup, starts clean.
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

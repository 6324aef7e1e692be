package unnamed;

/**
 * A task that moves a CropSprite's offset by x and y in total, spread evenly over duration steps.
 */
public final class CropAction extends Task
{
    private int posX;
    private int posY;
    private int targetX;
    private int targetY;
    private double stepX;
    private double stepY;
    private double fracX;
    private double fracY;

    private CropAction(int duration, int x, int y, Action onComplete)
    {
        super(duration, onComplete);
        targetX = x;
        targetY = y;
        // Per-step delta, e.g. 30 over 4 steps gives 7.5 per step.
        stepX = (double)targetX / (double)duration;
        stepY = (double)targetY / (double)duration;
        // Also resets the position to the target and clears the banked fractions.
        reset();
    }

    public static CropAction create(int duration, int x, int y, Action onComplete)
    {
        return new CropAction(duration, x, y, onComplete);
    }

    public static CropAction create(int duration, int x, int y)
    {
        return create(duration, x, y, null);
    }

    public final int step()
    {
        // The call at state 0 still applies one step before the task removes itself.
        if (state > 0)
        {
            scrollBy(stepX, stepY);
            state--;
        }
        else if (state == 0)
        {
            scrollBy(stepX, stepY);
            remove();
        }
        return state;
    }

    /**
     * Drives the CropSprite offset instead of the position, so screen must be a CropSprite. Whole
     * steps are applied now and fractions banked until they reach a full unit. The panel clamps
     * its offset to 0..100, so movement past either end is lost.
     */
    private void scrollBy(double dx, double dy)
    {
        ((CropSprite)screen).moveOffset((int)dx, (int)dy);
        fracX += dx - (int)dx;
        fracY += dy - (int)dy;
        posX = (int)((double)posX - dx);
        posY = (int)((double)posY - dy);
        // Layout.abs lets negative banked fractions flush too, so moves toward 0 also reach a full
        // unit, e.g. -0.5 twice gives -1.
        if (Layout.abs((int)fracX) > 0)
        {
            ((CropSprite)screen).moveOffset((int)fracX, 0);
            fracX -= (int)fracX;
        }
        if (Layout.abs((int)fracY) > 0)
        {
            ((CropSprite)screen).moveOffset(0, (int)fracY);
            fracY -= (int)fracY;
        }
    }

    public final void reset()
    {
        super.reset();
        posX = targetX;
        posY = targetY;
        fracX = 0.0D;
        fracY = 0.0D;
    }
}

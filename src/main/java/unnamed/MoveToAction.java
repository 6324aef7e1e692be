/*
 * Turns an absolute target into a relative MoveAction by subtracting the view's position at create
 * time; an instance's own step just removes it.
 */
package unnamed;

public final class MoveToAction extends Task
{
    private MoveToAction()
    {
        super(0, null);
    }

    public static MoveAction create(View screen, int duration, int x, int y, Action onComplete)
    {
        return new MoveAction(duration, x - screen.position.x, y - screen.position.y, onComplete);
    }

    public final int step()
    {
        remove();
        return -1;
    }
}

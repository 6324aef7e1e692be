/*
 * Repeats one child task endlessly: each step advances the child while it is active, resets it
 * once it reports -1, and always returns 1 without removing itself. setScreen passes the view only
 * to the child.
 */
package unnamed;

public final class RepeatAction extends Task
{
    private Task child;

    private RepeatAction(Task action)
    {
        super(0, null);
        child = action;
        child.attached = false;
    }

    public static RepeatAction create(Task action)
    {
        return new RepeatAction(action);
    }

    public final int step()
    {
        state = -1;
        if (child.active)
        {
            state = Layout.max(child.step(), state);
        }
        if (state == -1)
        {
            child.reset();
        }
        return 1;
    }

    public final void setScreen(View screen)
    {
        child.setScreen(screen);
    }

    public final void clear()
    {
        super.clear();
        child.clear();
        child = null;
    }
}

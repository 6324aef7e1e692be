/*
 * Runs child tasks side by side. Each step advances every active child, the group's state is the
 * highest state any child returns, and the group removes itself once no active child returns more
 * than -1. setScreen, reset and clear pass on to every child.
 */
package unnamed;

public final class ParallelAction extends Task
{
    private Task[] actions;

    private ParallelAction(Task[] children, Action onComplete)
    {
        super(0, onComplete);
        actions = children;
        for (int i = 0; i < actions.length; i++)
        {
            // The attached flag of every child is cleared; the group steps the children itself.
            actions[i].attached = false;
        }
    }

    public static ParallelAction create(Task[] children, Action onComplete)
    {
        return new ParallelAction(children, onComplete);
    }

    public final int step()
    {
        state = -1;
        for (int i = 0; i < actions.length; i++)
        {
            if (actions[i].active)
            {
                // Children returning 3 and -1 give state 3.
                state = Layout.max(actions[i].step(), state);
            }
        }
        // This also holds when no child is active or the array is empty.
        if (state == -1)
        {
            remove();
        }
        return state;
    }

    public final void setScreen(View screen)
    {
        this.screen = screen;
        for (int i = 0; i < actions.length; i++)
        {
            actions[i].setScreen(screen);
        }
    }

    public final void reset()
    {
        super.reset();
        for (int i = 0; i < actions.length; i++)
        {
            actions[i].reset();
        }
    }

    public final void clear()
    {
        super.clear();
        for (int i = 0; i < actions.length; i++)
        {
            actions[i].clear();
        }
        actions = null;
    }
}

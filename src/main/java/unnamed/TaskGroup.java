/*
 * Runs child tasks one after another. Each step advances only the child at index and moves on when
 * it returns -1; the group removes itself when the last child returns -1 or when there are no
 * children. reset restarts from the first child and resets every child.
 */
package unnamed;

public final class TaskGroup extends Task
{
    private Task[] actions;
    private int index;

    private TaskGroup(Task[] children, Action onComplete)
    {
        super(0, onComplete);
        actions = children;
        index = 0;
        for (int i = 0; i < actions.length; i++)
        {
            // The attached flag of every child is cleared; the group steps the children itself.
            actions[i].attached = false;
        }
    }

    public static TaskGroup create(Task[] children, Action onComplete)
    {
        return new TaskGroup(children, onComplete);
    }

    public static TaskGroup create(Task[] children)
    {
        return create(children, null);
    }

    public final int step()
    {
        if (actions.length > 0)
        {
            // With 3 children, indices 0 and 1 hand over to the next child on -1, and only index 2
            // ends the group.
            if (index < actions.length - 1)
            {
                state = actions[index].step();
                if (state == -1)
                {
                    index++;
                    // State is set to 1 after a handover, so the group never returns -1 between
                    // children; the next child first steps on the following call.
                    state = 1;
                }
            }
            else if (index == actions.length - 1)
            {
                state = actions[index].step();
                if (state == -1)
                {
                    remove();
                }
            }
        }
        else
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
        index = 0;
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

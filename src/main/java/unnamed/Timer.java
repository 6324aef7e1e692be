/*
 * Task that only waits: each step decrements state while it is above 0, and the step that finds it
 * at 0 removes the task.
 */
package unnamed;

public final class Timer extends Task
{
    private Timer(int duration, Action onComplete)
    {
        super(duration, onComplete);
    }

    public static Timer create(int duration, Action onComplete)
    {
        return new Timer(duration, onComplete);
    }

    public final int step()
    {
        if (state > 0)
        {
            state--;
        }
        else if (state == 0)
        {
            remove();
        }
        return state;
    }
}

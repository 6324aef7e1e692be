/*
 * Sprite used as a button. A press runs the set action and returns the handled flag, while
 * release, drag and hold always return false. runAction is a second way to run the action that
 * also requires the updatable flag and active.
 */
package unnamed;

public class ImageButton extends SpriteView
{
    protected Action action;
    private Action firstAction;
    private Action secondAction;
    private Action thirdAction;
    /**
     * onPress returns this after running the action, so setting it to false reports the press as
     * unhandled even though the action ran.
     */
    public boolean handled = true;
    public boolean touchable = true;
    public boolean focusable = true;
    public boolean updatable = true;

    public ImageButton(String filename, int x, int y, int width, int height)
    {
        super(filename, x, y, width, height);
    }

    public ImageButton(String filename, int x, int y)
    {
        super(filename, x, y);
    }

    public void dispose()
    {
        super.dispose();
        secondAction = null;
        thirdAction = null;
        action = null;
        firstAction = null;
    }

    public boolean onPress()
    {
        // Without an action a press always reports false.
        if (action != null)
        {
            action.run();
            return handled;
        }
        else
        {
            return false;
        }
    }

    /**
     * Release, drag and hold are left unhandled by buttons.
     */
    public final boolean onRelease()
    {
        return false;
    }

    public final boolean onDrag()
    {
        return false;
    }

    public final boolean onHold()
    {
        return false;
    }

    public final void setAction(Action action)
    {
        this.action = action;
    }

    /**
     * Runs only while the button is updating and active, unlike onPress, which checks neither.
     */
    public final void runAction()
    {
        if (updatable && active && action != null)
        {
            action.run();
        }
    }
}

package unnamed;

public class ImageButton extends SpriteView
{
    protected Action action;
    private Action firstAction;
    private Action secondAction;
    private Action thirdAction;
    public boolean handled = true;
    public boolean touchable = true;
    public boolean focusable = true;
    public boolean updatable = true;

    public ImageButton(String filename, int frameSize0, int frameSize1, int speed, int spriteMode)
    {
        super(filename, frameSize0, frameSize1, speed, spriteMode);
    }

    public ImageButton(String filename, int frameSize0, int frameSize1)
    {
        super(filename, frameSize0, frameSize1);
    }

    public void dispose()
    {
        super.dispose();
        secondAction = null;
        thirdAction = null;
        action = null;
        firstAction = null;
    }

    /**
     * Returns handled only when an action ran; with no action it reports false.
     */
    public boolean dispatch()
    {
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
     * Buttons are never culled, collidable or locked.
     */
    public final boolean isCulled()
    {
        return false;
    }

    public final boolean isCollidable()
    {
        return false;
    }

    public final boolean isLocked()
    {
        return false;
    }

    public final void setAction(Action _action)
    {
        action = _action;
    }

    /**
     * Runs only while the button is updating and active, unlike dispatch, which checks neither.
     */
    public final void runAction()
    {
        if (updating && active && action != null)
        {
            action.run();
        }
    }
}

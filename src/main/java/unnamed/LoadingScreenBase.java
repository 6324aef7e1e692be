package unnamed;

/**
 * Base of the loading screen shown while the next screen is set up.
 */
public abstract class LoadingScreenBase extends WidgetGroup {
    public abstract void load();

    public abstract void setProgress(int pct);

    public abstract void checkDone();

    /**
     * Does nothing by default; subclasses that show text override it.
     */
    public void refreshLabels() {
    }

    /** Leaves the loading screen for the screen that was set up. */
    public final void proceed() {
        Game.finishLoading();
    }
}

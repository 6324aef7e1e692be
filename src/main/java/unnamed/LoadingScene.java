package unnamed;

/**
 * The scene handed to the engine at start; it has no work of its own each frame.
 */
public final class LoadingScene extends BaseScene {
    /**
     * Left empty: each frame does nothing in this scene.
     */
    public void process() {
    }
}

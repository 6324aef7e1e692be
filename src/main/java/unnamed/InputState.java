package unnamed;

/**
 * The presses of one frame. A key counts in the frame after it went down, until it is consumed.
 */
public final class InputState {
    private int pending;
    private int pressed;
    private boolean consumed;

    public synchronized void press(int key) {
        // One bit per key code, so codes must be 0 to 31.
        pending |= 1 << key;
    }

    public synchronized void pressPointer() {
        // The pointer shares bit 0 with key code 0.
        pending |= 1;
    }

    /** Starts a frame: the presses since the last frame become this frame's. */
    public synchronized void nextFrame() {
        pressed = pending;
        pending = 0;
        consumed = false;
    }

    public boolean isPressed(int key) {
        // Reads the frame copy, which only nextFrame() replaces.
        return !consumed && (pressed & (1 << key)) != 0;
    }

    /** Whether any key or the pointer went down this frame. */
    public boolean isPressed() {
        return !consumed && pressed != 0;
    }

    /** Later handlers of this frame see no press. */
    public void consume() {
        consumed = true;
    }
}

/*
 * Runs when the floating text's move ends, flagging it for the layer's end sweep.
 */
package unnamed;

final class FloatingTextExpireAction implements Action {
    private FloatingText owner;

    FloatingTextExpireAction(FloatingText owner) {
        this.owner = owner;
    }

    public final void run() {
        owner.expired = true;
    }
}

/*
 * Timer callback that clears the button's selected overlay and then runs its action.
 */
package unnamed;

final class RandomIconCallback implements Action {
    private RandomIconButton owner;

    RandomIconCallback(RandomIconButton owner) {
        this.owner = owner;
    }

    public final void run() {
        owner.setSelected(false);
        RandomIconButton.getCallback(owner).run();
    }
}

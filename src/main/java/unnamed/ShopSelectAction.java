/*
 * Ties a ShopList to one grid cell. Running the action selects that cell's index in the list.
 */
package unnamed;

/**
 * Touching a shop item selects it.
 */
final class ShopSelectAction implements Action {
    private ShopList list;
    private final int index;

    ShopSelectAction(ShopList list, int index) {
        this.list = list;
        this.index = index;
    }

    public final void run() {
        list.select(index);
    }
}

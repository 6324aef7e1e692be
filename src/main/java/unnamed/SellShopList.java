package unnamed;

/**
 * The weapon shop's list: 4 types in 6 qualities; the id is the weapon id, type * 10 + quality.
 */
final class SellShopList extends ShopList {
    SellShopList(BaseShopScreen owner, Action onSelect, Action onBack) {
        super(owner, onSelect, onBack);
    }

    public int catalogSize() {
        // 4 types times 6 qualities.
        return 24;
    }

    public MenuItem createItem(int index, int x, int y) {
        // Example: index 13 gives type 2, quality 1.
        return new WeaponItem(new Weapon(index / 6, index % 6), x, y);
    }

    public int itemIdAt(int i) {
        // The cast holds because createItem only makes WeaponItems.
        return ((WeaponItem) layout.getItem(i)).weaponId;
    }
}

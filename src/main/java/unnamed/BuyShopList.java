package unnamed;

/**
 * The skill shop's list: all 28 skills; the id is the skill id.
 */
final class BuyShopList extends ShopList {
    BuyShopList(BaseShopScreen owner, Action onSelect, Action onBack) {
        super(owner, onSelect, onBack);
    }

    public int catalogSize() {
        return 28;
    }

    public MenuItem createItem(int index, int x, int y) {
        // The list index doubles as the skill id, covering 0 to 27.
        return new SkillItem(Skill.create(index), x, y);
    }

    public int itemIdAt(int i) {
        // Reads the id back from the item at display position i.
        return ((SkillItem) layout.getItem(i)).skillId;
    }
}

/*
 * Skill shop built on BaseShopScreen's setup with the true flag. A skill can be picked only if the
 * player does not have it yet, and every skill costs 15. Buying adds the skill to the player's
 * list and queues a popup. Cancel returns to the gem shop on choice 4; left first sets the stat
 * screen's page to 1.
 */
package unnamed;

public final class SkillLearnScreen extends BaseShopScreen {
    public final void setup() {
        this.initShop(true);
    }

    public final void onLeftPressed() {
        StatScreen.pageIndex = 1;
        super.onLeftPressed();
    }

    public final boolean canSelect(int index) {
        return Skill.notContains(index, GameConfig.player.getSkillIds());
    }

    public final int priceOf(int index) {
        return 15;
    }

    public final void onCancel() {
        GemShopScreen.menuChoice = 4;
        Game.switchScreen(new GemShopScreen(), true);
    }

    public final void applyItem(int index) {
        Fighter target = GameConfig.player;
        // A fighter holds at most ten skills.
        if (target.skills.size() < 10) {
            Skill skill = Skill.create(index);
            target.skills.addElement(skill);
            // The popup carries the skill id and its name in upper case.
            GameConfig.queue.addElement(new PopupMessage("NEW SKILL!", skill.id, skill.name.toUpperCase(), true));
        } else {
            GameConfig.queue.addElement(new PopupMessage("NO SKILL SLOT!", "Please delete any skill to learn new skill."));
        }
    }

    /**
     * Shows the purchase-success dialog, which SkillLearnedDismissAction closes.
     */
    public final void refreshList() {
        this.dialog.setTitleAndMessage("NEW SKILL LEARNED!", "Congratulations! You have purchased new skill.");
        this.dialog.showOk("OK", new SkillLearnedDismissAction(this));
        this.dialog.show(false);
    }

    /**
     * Uses Fighter.hasSkillSlot, not the ten-skill size check in applyItem.
     */
    public final boolean hasFreeSlot() {
        return GameConfig.player.hasSkillSlot();
    }

    public final void onNoFreeSlot() {
        this.dialog.setTitleAndMessage("NO SKILL SLOT!", "Please delete any skill before purchasing new skill.");
        this.dialog.showOk("OK", new SkillSlotFullDismissAction(this));
        this.dialog.show(false);
    }
}

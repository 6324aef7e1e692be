/*
 * Lists the player's skills in the item grid, one SkillItem per skill, each selecting its own
 * index when pressed. Activating a selected skill asks for confirmation through the stat screen.
 * SkillDeleteConfirm then calls deleteSelected, which removes the skill, saves, rebuilds the grid
 * and clears the selection.
 */
package unnamed;

/**
 * Screen with list of skills.
 */
public final class SkillListScreen
    extends ItemListScreen {

    /**
     * Constructor.
     */
    public SkillListScreen(StatScreen screen, int centerX) {
        super(screen, centerX);
    }

    public void populateItems() {
        itemGrid.clearItems();

        Fighter data = GameConfig.player;
        int count = data.skills.size();
        // focusable is only set when there is at least one skill.
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                Skill skill = (Skill) data.skills.elementAt(i);
                SkillItem item = new SkillItem(skill,
                    itemGrid.itemX(i), itemGrid.itemY(i));
                // The action captures index i, so it stays correct only because the grid is
                // rebuilt after every removal.
                item.setAction(new SkillSelectAction(this, i));
                itemGrid.addItem(item);
            }

            focusable = true;
        }
    }

    /**
     * Show a summary of the skills.
     */
    public void updateInfo() {
        Fighter data = GameConfig.player;
        int count = data.skills.size();
        if (count > 0) {
            titleLabel.setText("ABILITY");
            descriptionLabel.setWrapped("You possess " + count +
                " skills. All skill always active", descriptionWidth);
        } else {
            titleLabel.setText("ABILITY");
            descriptionLabel.setWrapped("You learn nothing yet", descriptionWidth);
        }
    }

    /**
     * Display the delete skill option.
     */
    public void onActivate() {
        if (selectedIndex >= 0) {
            // Offer deletion
            screen.showChoice("DELETE SKILL?",
                "Do you really want to delete this skill?",
                false, new SkillDeleteConfirm(this));
        }
    }

    /**
     * Delete the skill at the selected index.
     */
    public void deleteSelected() {
        if (selectedIndex >= 0) {
            Fighter data = GameConfig.player;
            if (selectedIndex < data.skills.size()) {
                data.skills.removeElementAt(selectedIndex);

                Game.save();
            }

            // This call runs whether or not a skill was removed, and always before the grid is
            // rebuilt.
            GameConfig.player.applyPendingGains(true);
            populateItems();
            // Selecting -1 clears the highlight, disables the delete button, restores the summary
            // text and runs onClose if it is set.
            selectItem(-1);
            screen.processMessageQueue();
        }
    }

    /**
     * Lets SkillDeleteConfirm reach the owning stat screen so it can hide that screen's dialog.
     */
    static StatScreen screenOf(SkillListScreen list) {
        return list.screen;
    }

}

package unnamed;

/**
 * Selects a skill in the list.
 */
final class SkillSelectAction
    implements Action {

    private SkillListScreen screen;
    private final int index;

    /**
     * Constructor.
     */
    SkillSelectAction(SkillListScreen screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    /**
     * Perform the action.
     */
    public void run() {
        // Index is fixed when built; it goes stale if the list changes without a rebuild.
        screen.selectItem(this.index);
    }

}

package unnamed;

/**
 * Confirms deletion of a skill.
 */
final class SkillDeleteConfirm
    implements Action {

    private SkillListScreen screen;

    /**
     * Constructor.
     */
    SkillDeleteConfirm(SkillListScreen screen) {
        this.screen = screen;
    }

    /**
     * Perform the action.
     */
    public void run() {
        // Dialog is closed before deletion so the rebuilt list is not covered by it.
        SkillListScreen.screenOf(screen).dialog.active = false;
        screen.deleteSelected();
    }

}

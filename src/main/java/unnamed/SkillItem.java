package unnamed;

/**
 * MenuItem representing a skill.
 */
public final class SkillItem
    extends MenuItem {

    /** Skill associated with this object. */
    public int skillId;

    /**
     * Constructor.
     */
    public SkillItem(Skill skill, int x, int y) {
        // The skill id doubles as the icon frame index.
        super("/game/graphic/ui/menu/skill_icon.png", x, y, skill.id,
            skill.name.toUpperCase(), skill.description);

        // Kept so the item can be matched back to its skill.
        skillId = skill.id;
    }
}

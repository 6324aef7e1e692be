/*
 * Dialog with two views on the same panel. show gives the base message view and hides the icon
 * group. refresh hides the message and reveals the item view that showItem fills: a skill or
 * weapon icon over a hover frame, with a wrapped description. refresh sets active directly instead
 * of calling super.show, so it keeps whatever button highlight the dialog already had.
 */
package unnamed;

public final class ItemDialog extends DialogPanel {
    private SpriteView skillIcon;
    private SpriteView weaponIcon;
    private SpriteView hover;
    private TextLabel descriptionLabel;
    private WidgetGroup iconGroup;

    public ItemDialog() {
        iconGroup = new WidgetGroup();
        addChild(iconGroup);
        int cx = Game.centerX;
        int cy = Game.centerY - 20;
        int descY = Game.centerY + 30;
        hover = new SpriteView("/game/graphic/ui/menu/hover.png", cx, cy);
        weaponIcon = new SpriteView("/game/graphic/ui/menu/weapon_icon.png", cx, cy, 40, 40);
        skillIcon = new SpriteView("/game/graphic/ui/menu/skill_icon.png", cx, cy, 40, 40);
        descriptionLabel = new BigFontLabel("", cx, descY);
        iconGroup.addChild(hover);
        iconGroup.addChild(skillIcon);
        iconGroup.addChild(weaponIcon);
        iconGroup.addChild(descriptionLabel);
        skillIcon.active = false;
        weaponIcon.active = false;
        // Both icons and the whole group start hidden until showItem picks one.
        iconGroup.active = false;
    }

    public final void dispose() {
        super.dispose();
        skillIcon = null;
        hover = null;
        weaponIcon = null;
        descriptionLabel = null;
        iconGroup = null;
    }

    /**
     * @param itemType Icon frame of the item.
     * @param description Item description.
     * @param isSkill True if the item is a skill.
     */
    public final void showItem(int itemType, String description, boolean isSkill) {
        iconGroup.active = true;
        descriptionLabel.setWrapped(description, 200);
        // Only one of the two icons is visible at a time, and itemType is used directly as its
        // frame.
        if (isSkill) {
            weaponIcon.active = false;
            skillIcon.active = true;
            skillIcon.setFrame(itemType);
        } else {
            skillIcon.active = false;
            weaponIcon.active = true;
            weaponIcon.setFrame(itemType);
        }

    }

    public final void refresh() {
        messageLabel.active = false;
        iconGroup.active = true;
        active = true;
    }

    public final void show(boolean yesFirst) {
        super.show(yesFirst);
        // These run after super.show so that the message view wins over the item view.
        messageLabel.active = true;
        iconGroup.active = false;
    }
}

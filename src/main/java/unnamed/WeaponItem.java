/*
 * Grid item for a weapon. The icon frame is the weapon's type, the title its display name in
 * capitals, and the description a stats line. An animated effect sprite chosen by quality is added
 * to the inherited contents group, so it is ticked, drawn and moved with the item.
 */
package unnamed;

/**
 * MenuItem representing a weapon.
 */
public final class WeaponItem
    extends MenuItem {

    /** Sprite representing the weapon effect. */
    private AnimatedSprite weaponFx;

    /** Weapon this object is associated with. */
    public int weaponId;

    /**
     * Constructor.
     */
    public WeaponItem(Weapon weapon, int x, int y) {
        super("/game/graphic/ui/menu/weapon_icon.png", x, y,
            weapon.typeId, weapon.getDisplayName().toUpperCase(),
            createStatsString(weapon));

        weaponFx = new AnimatedSprite("/game/graphic/ui/menu/weapon_fx.png", x, y, 40, 40);
        int level = weapon.qualityId;
        // The two frames are level and level + 6; e.g. quality 2 alternates frames 2 and 8.
        weaponFx.add("PLAY", new int[] { level, level + 6 }, 12);
        weaponFx.selectEntry("PLAY");
        contents.addChild(weaponFx);

        weaponId = weapon.getId();
    }

    public void dispose() {
        super.dispose();
        weaponFx = null;
    }

    public void setPosition(int x, int y) {
        super.setPosition(x, y);
        weaponFx.setPosition(x, y);
    }

    /**
     * Create stats text.
     */
    private static String createStatsString(Weapon weapon) {
        // For example, damage 5, accuracy 0 and dodge 2 give "5 Damage, 2 Dodge", because zero
        // bonuses are left out.
        String text = "" + weapon.damageBonus + " Damage";
        if (weapon.accuracyBonus != 0) {
            text += ", " + weapon.accuracyBonus + " Accuracy";
        }
        if (weapon.dodgeBonus != 0) {
            text += ", " + weapon.dodgeBonus + " Dodge";
        }
        return text;
    }
}

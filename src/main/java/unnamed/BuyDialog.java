package unnamed;

/**
 * Purchase dialog. The skill or weapon layout is fixed at construction, and showBuy relies on
 * weaponFx existing only in the weapon layout.
 */
public final class BuyDialog extends DialogPanel {
    private WidgetGroup group;
    private SpriteView icon;
    private SpriteView hover;
    private TextLabel priceLabel;
    private TextLabel descLabel;
    private boolean isSkill;
    private SpriteView weaponFx;

    public BuyDialog(boolean isSkill) {
        group = new WidgetGroup();
        group.active = true;
        addChild(group);
        this.isSkill = isSkill;
        int cx = Game.centerX;
        int left = Game.centerX - 40;
        int right = Game.centerX + 40;
        int iconY = Game.centerY - 20;
        int descY = Game.centerY + 35;
        hover = new SpriteView("/game/graphic/ui/menu/hover.png", left, iconY);
        group.addChild(hover);
        if (this.isSkill) {
            icon = new SpriteView("/game/graphic/ui/menu/skill_icon.png", left, iconY, 40, 40);
            group.addChild(icon);
        } else {
            weaponFx = new SpriteView("/game/graphic/ui/menu/weapon_fx.png", left, iconY, 40, 40);
            group.addChild(weaponFx);
            icon = new SpriteView("/game/graphic/ui/menu/weapon_icon.png", left, iconY, 40, 40);
            group.addChild(icon);
        }

        priceLabel = new BigFontLabel("", right, iconY);
        descLabel = new SmallFontLabel("", cx, descY);
        group.addChild(priceLabel);
        group.addChild(descLabel);
    }

    public final void showBuy(int index, String title, String description, int price, Action onYes, Action onNo) {
        setTitleAndMessage("BUY " + title + "?", "");
        showYesNo("YES", "NO", onYes, onNo);
        // "#" follows the price, as the gem amount does in PlayerInfoPanel.
        priceLabel.setLines(new String[] {"Price", price + " #"});
        descLabel.setWrapped(description, 200);
        if (isSkill) {
            icon.setFrame(index);
        } else {
            // The weapon id is type * 10 + quality: the icon frame and the effect frame
            icon.setFrame(index / 10);
            weaponFx.setFrame(index % 10);
        }

    }

    /**
     * Shows the plain message view with the item group hidden.
     */
    public final void show(boolean yesFirst) {
        group.active = false;
        messageLabel.active = true;
        super.show(yesFirst);
    }

    /**
     * The argument is ignored. This shows the item view and then forces active back to true,
     * because super.show(false) would otherwise leave keypad selection on NO.
     */
    public final void showItemView(boolean value) {
        messageLabel.active = false;
        group.active = true;
        super.show(false);
        active = true;
    }
}

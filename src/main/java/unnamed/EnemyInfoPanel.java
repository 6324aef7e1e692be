/*
 * Selectable card that describes an enemy fighter. It shows a framed box with a column of stat
 * names and, beside it, a column of StatValueBox bars for health divided by ten, power, focus and
 * speed. It also shows the fighter's avatar, its name in upper case near the bottom and its level
 * near the top. All inner widgets live in one content group, which is drawn after the box and
 * disposed with the panel. Selecting the panel only swaps the box frame between 0 and 1.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class EnemyInfoPanel extends ImageButton {
    private Fighter enemy;
    private AvatarSprite avatar;
    private TextLabel nameLabel;
    private TextLabel levelLabel;
    private WidgetGroup content;
    private WidgetGroup leftGroup;
    private WidgetGroup rightGroup;
    private boolean mirrored;
    private boolean boss;
    /**
     * Box size shared by all panels; the name label is placed from slotHeight, so changing it
     * moves the name.
     */
    public static int slotWidth = 90;
    public static int slotHeight = 200;

    public EnemyInfoPanel(int centerX, int centerY, Fighter enemy, boolean mirrored, boolean boss) {
        super("/game/graphic/ui/chara/enemy_box.png", centerX, centerY, slotWidth, slotHeight);
        this.mirrored = mirrored;
        this.boss = boss;
        this.content = new WidgetGroup();
        this.enemy = enemy;
        this.leftGroup = new WidgetGroup();
        this.content.addChild(this.leftGroup);
        int labelXLeft = this.offsetX() + 20;
        // Label rows start 28 pixels below offsetY and step 14 pixels apart; the bars use the same
        // rows, so each bar lines up with its label.
        int labelYBase = this.offsetY() + 28;
        SmallFontLabel labelHp = new SmallFontLabel("HP", labelXLeft, labelYBase);
        SmallFontLabel labelPow = new SmallFontLabel("Pow", labelXLeft, labelYBase + 14);
        SmallFontLabel labelFoc = new SmallFontLabel("Foc", labelXLeft, labelYBase + 28);
        SmallFontLabel labelSpe = new SmallFontLabel("Spe", labelXLeft, labelYBase + 42);
        this.leftGroup.addChild(labelHp);
        this.leftGroup.addChild(labelPow);
        this.leftGroup.addChild(labelFoc);
        this.leftGroup.addChild(labelSpe);
        this.rightGroup = new WidgetGroup();
        this.content.addChild(this.rightGroup);
        // Bars start 20 pixels right of the labels.
        int valueXRight = this.offsetX() + 40;
        int valueYBase = this.offsetY() + 28;
        // Health is divided by ten before display, so 250 health shows as 25: two full colour
        // steps and a half-filled bar in StatValueBox.
        StatValueBox boxHp = new StatValueBox(this.enemy.getHealth() / 10, valueXRight, valueYBase);
        StatValueBox boxPow = new StatValueBox(this.enemy.getPower(), valueXRight, valueYBase + 14);
        StatValueBox boxFoc = new StatValueBox(this.enemy.getFocus(), valueXRight, valueYBase + 28);
        StatValueBox boxSpe = new StatValueBox(this.enemy.getSpeed(), valueXRight, valueYBase + 42);
        this.rightGroup.addChild(boxHp);
        this.rightGroup.addChild(boxPow);
        this.rightGroup.addChild(boxFoc);
        this.rightGroup.addChild(boxSpe);
        // The avatar sits at the box origin's x, 30 pixels below its origin y.
        int avatarX = this.originX();
        int avatarY = this.originY() + 30;
        // Bosses are always mirrored; other fighters only when mirrored is set.
        if (this.boss) {
            this.avatar = new BossAvatarSprite(this.enemy, avatarX, avatarY);
            this.avatar.setTransform(Transform.MIRROR);
        } else {
            this.avatar = new AvatarSprite(this.enemy, avatarX, avatarY);
            if (this.mirrored) {
                this.avatar.setTransform(Transform.MIRROR);
            }
        }

        // The name sits slotHeight - 14 below offsetY and the level 14 below it, both at the
        // origin's x.
        this.nameLabel = new BigFontLabel(this.enemy.name.toUpperCase(), this.originX(), this.offsetY() + slotHeight - 14);
        this.levelLabel = new SmallFontLabel(new StringBuffer("LV ").append(this.enemy.getLevel()).toString(), this.originX(),
                this.offsetY() + 14);
        this.content.addChild(this.nameLabel);
        this.content.addChild(this.avatar);
        this.content.addChild(this.levelLabel);
    }

    public final void dispose() {
        super.dispose();
        this.content.dispose();
        this.content = null;
        this.avatar = null;
        this.enemy = null;
        this.nameLabel = null;
        this.levelLabel = null;
        this.leftGroup = null;
        this.rightGroup = null;
    }

    public final void draw(Graphics graphics) {
        super.draw(graphics);
        // content draws after the box so its labels, bars and avatar appear on top.
        this.content.draw(graphics);
    }

    /**
     * Selection swaps frames: frame 1 when selected, frame 0 otherwise.
     */
    public final void setSelected(boolean selected) {
        this.setFrame(selected ? 1 : 0);
    }
}

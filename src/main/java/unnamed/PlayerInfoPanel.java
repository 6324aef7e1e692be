package unnamed;

/**
 * Player summary panel built once from GameConfig.player: avatar, level, name, experience bar and
 * gem count, stacked around a center point. Only the gem label can change afterwards, through
 * refresh.
 */
public final class PlayerInfoPanel extends WidgetGroup {
    public static int panelWidth = 70;
    private int centerX;
    private int centerY;
    private TextLabel gemLabel;

    public PlayerInfoPanel(int x, int y) {
        this.centerX = x;
        this.centerY = y;
        Fighter player = GameConfig.player;
        AvatarSprite avatarSprite = new AvatarSprite(player, centerX, centerY);
        // Offsets from the center: gems 105 up, level 90 up, experience bar 70 up, name 60 down.
        SmallFontLabel levelLabel = new SmallFontLabel("LEVEL " + player.getLevel(), centerX, centerY - 90);
        SmallFontLabel nameLabel = new SmallFontLabel(player.name.toUpperCase(), centerX, centerY + 60);
        StatBar expBar = new StatBar(centerX, centerY - 70, player.experience.points, player.experience.nextCost);
        gemLabel = new BigFontLabel("", centerX, centerY - 105);
        addChild(avatarSprite);
        addChild(nameLabel);
        addChild(levelLabel);
        addChild(expBar);
        addChild(gemLabel);
        // Fills the gem label, which is created empty.
        refresh();
    }

    public final void dispose() {
        super.dispose();
        gemLabel = null;
    }

    public final void refresh() {
        gemLabel.setText("# " + GameState.gems);
    }
}

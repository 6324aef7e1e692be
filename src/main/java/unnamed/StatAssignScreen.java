/*
 * Stat allocation panel with four rows, LIFE, POWER, FOCUS and SPEED, plus a reset button as a
 * fifth row. Each row has an icon that opens the stat's description, a scaled value box, the raw
 * value and, while unspent points remain, a plus button. Keypad input moves a red selector through
 * selectRow, and FIRE assigns a point or starts a reset. The callback classes route back into
 * assignStat, showStatInfo, confirmReset and applyReset. Every change ends in refresh, which
 * rebuilds only the groups that depend on stats and points.
 */
package unnamed;

public final class StatAssignScreen extends ContentScreen {
    private WidgetGroup iconGroup;
    private WidgetGroup valueGroup;
    private WidgetGroup nameGroup;
    private WidgetGroup labelGroup;
    private WidgetGroup plusGroup;
    private ShapeView selector;
    private TextLabel pointsLabel;
    private RandomIconButton resetButton;
    /**
     * Horizontal offsets add up column by column: names sit at baseX+27, value boxes at baseX+70,
     * labels at baseX+172 and plus buttons at baseX+212.
     */
    private int iconX;
    private int nameOffset;
    private int valueOffset;
    private int labelOffset;
    private int plusOffset;
    private int rowHeight;
    /**
     * selectedRow is -1 when nothing is selected; rowCount is 5 when the reset row is reachable
     * and 4 when it is hidden.
     */
    private int selectedRow;
    private int rowCount;

    public StatAssignScreen(StatScreen screen, int x, int y, Anchor anchor, Alignment alignment) {
        super(screen, x, y, anchor, alignment);
        iconX = 12;
        nameOffset = 15;
        valueOffset = 43;
        labelOffset = 102;
        plusOffset = 40;
        rowHeight = 35;
        selectedRow = -1;
        rowCount = 5;
        focusable = true;
        baseY += 20;
        GameConfig.player.stats.recalc();
        iconGroup = new WidgetGroup();
        nameGroup = new WidgetGroup();
        valueGroup = new WidgetGroup();
        labelGroup = new WidgetGroup();
        plusGroup = new WidgetGroup();
        addChild(iconGroup);
        addChild(nameGroup);
        addChild(valueGroup);
        addChild(labelGroup);
        addChild(plusGroup);
        int cx = baseX + iconX;

        int row;
        for (row = 0; row < 4; ++row) {
            ImageButton icon = new ImageButton("/game/graphic/ui/info/stat_icon.png", cx, baseY + rowHeight * row, 25, 25);
            // The row number picks both the icon frame and the stat described when the icon is
            // tapped.
            icon.setFrame(row);
            icon.setAction(new StatInfoCallback(this, row));
            iconGroup.addChild(icon);
        }

        cx = baseX + iconX + nameOffset;
        String[] names = new String[]{"LIFE", "POWER", "FOCUS", "SPEED"};

        for (row = 0; row < 4; ++row) {
            SmallFontLabel label = new SmallFontLabel(names[row], cx, baseY + rowHeight * row);
            label.setStyle(Anchor.LEFT, Alignment.CENTER);
            nameGroup.addChild(label);
        }

        fillValues();
        fillLabels();
        // The selector is a rounded outline panelWidth wide and rowHeight - 10 = 25 high, centered
        // across the panel and moved row by row by selectRow.
        selector = new ShapeView(baseX + panelWidth / 2, baseY, panelWidth, rowHeight - 10);
        selector.setFill(0xFF0000, false);
        selector.setBorder(0xFF0000, 2, Stroke.SOLID);
        selector.setCornerRadius(20, 20);
        selector.active = false;
        addChild(selector);
        resetButton = new RandomIconButton(Game.centerX, Game.screenHeight - 25, 5);
        resetButton.setAction(new StatResetCallback(this));
        // The reset button runs its action at once instead of after the 10-tick pressed frame.
        resetButton.setDelayedPress(false);
        addChild(resetButton);
        // This is built last because it sets resetButton's state and frame, so the button must
        // already exist.
        buildPlusButtons();
    }

    public final void dispose() {
        super.dispose();
        iconGroup = null;
        valueGroup = null;
        nameGroup = null;
        labelGroup = null;
        plusGroup = null;
        selector = null;
        pointsLabel = null;
        resetButton = null;
    }

    private void fillValues() {
        int cx = baseX + iconX + nameOffset + valueOffset;
        Fighter player = GameConfig.getPlayer();
        // Life is shown in tens in the value box, so health 40 shows 4, while fillLabels prints
        // the raw 40.
        int[] stats = new int[] {player.getHealth() / 10, player.getPower(), player.getFocus(), player.getSpeed()};

        for (int i = 0; i < 4; ++i) {
            StatValueBox value = new StatValueBox(stats[i], cx, baseY + rowHeight * i);
            valueGroup.addChild(value);
        }
    }

    private void fillLabels() {
        int cx = baseX + iconX + nameOffset + valueOffset + labelOffset;
        Fighter player = GameConfig.getPlayer();
        int[] stats = new int[] {player.getHealth(), player.getPower(), player.getFocus(), player.getSpeed()};

        for (int i = 0; i < 4; ++i) {
            SmallFontLabel label = new SmallFontLabel(stats[i] + "", cx, baseY + rowHeight * i);
            label.setStyle(Anchor.LEFT, Alignment.CENTER);
            labelGroup.addChild(label);
        }
    }

    private void buildPlusButtons() {
        // Unspent points: maxPoints 10 and usedPoints 3 give 7, shown as "7 STAT"; with none left,
        // the plus buttons and the counter are not built.
        int remainingPoints = GameConfig.player.maxPoints - GameConfig.player.usedPoints;
        if (remainingPoints > 0) {
            int cx = baseX + iconX + nameOffset + valueOffset + labelOffset + plusOffset;

            for (int i = 0; i < 4; ++i) {
                ImageButton btn = new ImageButton("/game/graphic/ui/info/plus.png", cx, baseY + rowHeight * i);
                btn.setAction(new StatPlusCallback(this, i));
                plusGroup.addChild(btn);
            }

            pointsLabel = new BigFontLabel(remainingPoints + " STAT", Game.screenWidth * 3 / 4 - 10, Game.screenHeight - 25);
            plusGroup.addChild(pointsLabel);
        }

        // The reset row exists only once points have changed; frame 0 pairs with cancelling
        // assigned points and frame 5 with the 5-gem reset, matching the branches in confirmReset.
        if (GameConfig.player.hasChangedPoints()) {
            resetButton.active = true;
            rowCount = 5;
            if (GameConfig.player.usedPoints > 0) {
                resetButton.setFrame(0);
            } else {
                resetButton.setFrame(5);
            }
        } else {
            resetButton.active = false;
            rowCount = 4;
        }
    }

    public final void refresh() {
        // Icons and names never change, so only the value, label and plus groups are emptied and
        // rebuilt; buildPlusButtons also recomputes rowCount.
        valueGroup.children.removeAllElements();
        labelGroup.children.removeAllElements();
        plusGroup.children.removeAllElements();
        fillValues();
        fillLabels();
        buildPlusButtons();
    }

    public final void handleInput(InputState input) {
        // FIRE acts only when a row is selected: rows 0 to 3 assign a point and row 4 starts the
        // reset flow.
        if (input.isPressed(Key.FIRE) && selectedRow >= 0) {
            if (selectedRow < 4) {
                input.consume();
                assignStat(selectedRow);
            } else if (selectedRow == 4) {
                input.consume();
                confirmReset();
            }
        }

        if (input.isPressed(Key.UP)) {
            // UP from row 0 asks for row -1, which selectRow treats as leaving the panel and runs
            // onClose.
            selectRow(Layout.max(selectedRow - 1, -1));
        }

        if (input.isPressed(Key.DOWN)) {
            // DOWN stops at the last reachable row, which is 3 when the reset row is hidden.
            selectRow(Layout.min(selectedRow + 1, rowCount - 1));
        }

    }

    public final void selectFirst() {
        selectRow(0);
    }

    /**
     * Rows 0-3 are stats, row 4 is the reset button; any other value clears the selection.
     */
    private void selectRow(int row) {
        if (row >= 0 && row < rowCount) {
            if (row < 4) {
                selectedRow = row;
                selector.active = true;
                // The selector moves to the row's y, so row 2 sits at baseY + 70.
                selector.position.y = baseY + rowHeight * row;
                resetButton.setSelected(false);
            } else {
                selectedRow = row;
                selector.active = false;
                resetButton.setSelected(true);
            }
        } else {
            selectedRow = -1;
            selector.active = false;
            if (onClose != null) {
                onClose.run();
            }
        }
    }

    public final void assignStat(int index) {
        Fighter player = GameConfig.player;
        // At level 1 a stat still at its base value shows its description first
        boolean showInfo = player.getLevel() == 1 && player.untouched[index];
        if (showInfo) {
            // The base values checked are 40 for life and 1 for the others; any other value skips
            // the description.
            switch (index) {
                case 0:
                    showInfo = player.getHealth() == 40;
                    break;
                case 1:
                    showInfo = player.getPower() == 1;
                    break;
                case 2:
                    showInfo = player.getFocus() == 1;
                    break;
                case 3:
                    showInfo = player.getSpeed() == 1;
            }
        }

        // When the description is shown, StatAssignConfirmCallback spends the point later, after
        // the player presses OK.
        if (showInfo) {
            showStatInfo(index, true);
        } else {
            GameConfig.player.spendPoint(index);
            refresh();
        }

    }

    /**
     * assign is true when called from assignStat and false from an icon tap, so OK spends a point
     * only in the first case.
     */
    public final void showStatInfo(int index, boolean assign) {
        DialogPanel dialog = screen.dialog;
        String name;
        switch (index) {
            case 0:
                name = "Life";
                break;
            case 1:
                name = "Power";
                break;
            case 2:
                name = "Focus";
                break;
            case 3:
                name = "Speed";
                break;
            default:
                name = "";
        }

        name = name.toUpperCase();
        String description;
        switch (index) {
            case 0:
                description = "LIFE represents durability. When life reach zero, you lost.";
                break;
            case 1:
                description = "Higher POWER means higher damage output and critical multiplier.";
                break;
            case 2:
                description = "Higher FOCUS means more chance to dodge and counter an attack.";
                break;
            case 3:
                description = "Higher SPEED means more chance to move and do combo attack.";
                break;
            default:
                description = "";
        }

        dialog.setTitleAndMessage(name, description);
        screen.dialog.showOk("OK", new StatAssignConfirmCallback(this, assign, index));
        // show(false) comes after showOk, so the dialog opens in OK mode.
        screen.dialog.show(false);
    }

    public final void applyReset() {
        Fighter player = GameConfig.player;
        player.stats.initBase();
        // Additive operators bind tighter than shift, so this is 10 + (level - 1) * 2; level 3
        // gives 14 points.
        player.maxPoints = 10 + (player.getLevel() - 1 << 1);
        Game.save();
        // Clearing the selection runs onClose, then the rows are rebuilt for the new point totals.
        selectRow(-1);
        refresh();
    }

    public final void confirmReset() {
        // Assigned points go to StatCancelCallback, and otherwise changed points go to the 5-gem
        // reset through StatResetConfirmCallback; with neither, only a message is shown.
        if (GameConfig.player.usedPoints > 0) {
            screen.showChoice("CANCEL ASSIGN?", "Cancel assigned stat point?", false, new StatCancelCallback(this));
        } else if (GameConfig.player.hasChangedPoints()) {
            screen.showChoice("RESET STAT?", "Spend 5 Gems to reset your stat point?  You have " + GameState.gems + " gems.", false, new StatResetConfirmCallback(this));
        } else {
            screen.showMessage("CANNOT RESET STAT", new String[] {"You have not assign any stat point."});
        }

    }
}

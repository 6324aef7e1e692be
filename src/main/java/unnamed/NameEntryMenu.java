/*
 * On-screen keyboard with 26 letter keys and one backspace key in rows of nine, plus a label
 * showing the text typed so far. LetterKeyAction and BackspaceAction edit the static enteredText
 * and the length counter directly, then call updateDisplay. In tick, the arrow keys move a
 * wrapping selection over the keys and FIRE presses the selected key.
 */
package unnamed;

/**
 * On-screen keyboard and text entry.
 */
public final class NameEntryMenu
    extends WidgetGroup {

    /**
     * This field is static, so the text is shared by every instance and is still readable after
     * the menu is disposed.
     */
    public static String enteredText;

    /**
     * Character count kept by the key actions; appends stop once it reaches maxLength.
     */
    int length = 0;
    int maxLength = 8;
    private int keyCount = 27;
    private int columnCount = 9;
    private int selectedKey = 0;

    private WidgetGroup keyGroup = new WidgetGroup();
    private BigFontLabel displayLabel;

    /**
     * Constructor.
     */
    public NameEntryMenu(String name) {

        addChild(keyGroup);

        for (int i = 0; i < keyCount; i++) {
            // For example, a screen width of 360 gives a gap of 7, placing keys 37 apart from x
            // 30.
            int gap = (Game.screenWidth - 300) / 8;
            int x = 30 + (30 + gap) * (i % 9);
            int y = 80 + (30 + gap) * (i / 9);

            LabeledButton key;
            if (i < 26) {
                key = new LabeledButton(String.valueOf((char) ('A' + i)), x, y);
                key.setAction(new LetterKeyAction(this, i));
            } else {
                key = new LabeledButton("<", x, y);
                key.setAction(new BackspaceAction(this));
            }
            Game.progress += 2;
            keyGroup.addChild(key);
        }

        enteredText = name.toUpperCase();
        // Key actions slice and append using this counter, so it must start equal to the entered
        // text's length.
        length = name.length();

        displayLabel = new BigFontLabel("-", Game.centerX, 50);
        addChild(displayLabel);
        updateDisplay();

        if (Game.inputMode == InputMode.KEYPAD) {
            selectKey(0);
        }
    }

    public void dispose() {
        super.dispose();
        displayLabel = null;
        keyGroup = null;
    }

    /**
     * Update the contents of the display field.
     */
    public void updateDisplay() {
        // An empty entry shows "-" as a placeholder.
        if (enteredText.equalsIgnoreCase("")) {
            displayLabel.setText("-");
        } else {
            displayLabel.setText(enteredText.toUpperCase());
        }
    }


    public void tick() {
        // Handle button input
        InputState input = Game.input;

        if (input.isPressed(Key.UP)) {
            // Move keyboard selection up
            int offset = keyCount;
            // Adding keyCount before subtracting keeps the value non-negative for %. For example,
            // from key 3: (3 + 27 - 9) % 27 = 21, which is the same column in the last row.
            int newSelectedKey = (selectedKey + offset - columnCount) % offset;
            selectKey(newSelectedKey);
        }
        if (input.isPressed(Key.DOWN)) {
            // Move keyboard selection down
            int offset = keyCount;
            // For example, key 20 gives (20 + 27 + 9) % 27 = 2, which wraps back to the first row.
            int newSelectedKey = (selectedKey + offset + columnCount) % offset;
            selectKey(newSelectedKey);
        }
        if (input.isPressed(Key.LEFT)) {
            // Move keyboard selection left
            int offset = keyCount;
            int newSelectedKey = (selectedKey + offset - 1) % offset;
            selectKey(newSelectedKey);
        }
        if (input.isPressed(Key.RIGHT)) {
            // Move keyboard selection right
            selectKey((selectedKey + 1) % keyCount);
        }
        if (input.isPressed(Key.FIRE)) {
            // Send keyboard input
            LabeledButton key = (LabeledButton) keyGroup.children.elementAt(selectedKey);
            key.onPress();
        }

        super.tick();
    }

    /**
     * Select a key display.
     */
    private void selectKey(int newSelectedKey) {
        // Deselect previously selected sprite
        LabeledButton selectedSprite = (LabeledButton) keyGroup.children.elementAt(selectedKey);
        selectedSprite.setSelected(false);

        // Select new sprite
        selectedSprite = (LabeledButton) keyGroup.children.elementAt(newSelectedKey);
        selectedSprite.setSelected(true);

        selectedKey = newSelectedKey;
    }
}

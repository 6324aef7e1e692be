/*
 * Small 40 by 8 bar for a stat value: a bordered back rectangle, with a coloured highlight drawn
 * over it from the left edge. The tens of the value choose palette colours, and the ones digit
 * sets how much of the width the highlight covers.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class StatValueBox extends ShapeView {
    private ShapeView highlight;
    private static int digitWidth = 40;
    private static int digitHeight = 8;

    public StatValueBox(int value, int x, int y) {
        super(x, y, digitWidth, digitHeight);
        this.setStyle(Anchor.LEFT, Alignment.CENTER);
        this.setFill(16777215, true);
        this.setBorder(0, 2, Stroke.SOLID);
        this.highlight = new ShapeView(x, y, digitWidth, digitHeight);
        this.highlight.setStyle(Anchor.LEFT, Alignment.CENTER);
        this.highlight.setFill(255, true);
        this.highlight.setDefaultBorder(255, 0);
        // every full ten moves to the next palette colour; the remainder fills the bar
        int tensIndex = value / 10 % Palette.colors.length;
        // backIndex is one colour step behind, so the back shows the previous full level; for
        // values 0-9 it is -1, which gives a white back.
        int backIndex = (value / 10 - 1) % Palette.colors.length;
        // The modulo already keeps tensIndex in range; Layout.min adds a second bound.
        int fillColor = Palette.colors[Layout.min(tensIndex, Palette.colors.length - 1)];
        int backColor = backIndex >= 0 ? Palette.colors[Layout.min(backIndex, Palette.colors.length - 1)] : 16777215;
        this.setFill(backColor, true);
        this.highlight.setFill(fillColor, true);
        // The width is value % 10 * 40 / 10: 37 gives 28 pixels of colors[3] over a colors[2]
        // back, and an exact 30 leaves the highlight empty so only colors[2] shows.
        this.highlight.setSize(value % 10 * digitWidth / 10, digitHeight);
    }

    public final void dispose() {
        super.dispose();
        this.highlight.dispose();
        this.highlight = null;
    }

    public final void draw(Graphics graphics) {
        super.draw(graphics);
        this.highlight.draw(graphics);
    }
}

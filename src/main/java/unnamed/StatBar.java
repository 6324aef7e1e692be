package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Bordered bar that shows current against max as an orange fill, with a current/max text label
 * drawn on top.
 */
public final class StatBar extends ShapeView {
    private TextLabel label;
    private ShapeView bar;
    private static int barWidth = 60;
    private static int barHeight = 16;

    /**
     * Bar showing a current value against a maximum.
     */
    public StatBar(int x, int y, int current, int max) {
        super(x, y, barWidth, barHeight);
        setBorder(0, 2, Stroke.SOLID);
        // The fill is left-anchored at the frame's left edge, so it grows rightwards.
        bar = new ShapeView(x - barWidth / 2, y, barWidth, barHeight);
        bar.setDefaultBorder(0, 0);
        bar.setFill(0xF78307, true);
        bar.setStyle(Anchor.LEFT, Alignment.CENTER);
        label = new SmallFontLabel(current + "/" + max, x, y);
        // Width in integer steps: current 30 and max 120 give 30*100/120 = 25 percent, then
        // 25*60/100 = 15 pixels; max must not be 0.
        bar.size.width = current * 100 / max * barWidth / 100;
        label.setText(current + "/" + max);
    }

    public final void dispose() {
        super.dispose();
        label.dispose();
        bar.dispose();
        label = null;
        bar = null;
    }

    public final void draw(Graphics g) {
        super.draw(g);
        bar.draw(g);
        label.draw(g);
    }
}

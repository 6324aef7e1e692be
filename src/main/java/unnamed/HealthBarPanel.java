/*
 * Health bar made of a cropped fill sprite at frame 1, with a border sprite drawn on top at the
 * same origin. Both image paths include barWidth, so changing it loads different images. setValue
 * passes the health to the crop with a scale of 100, so health is read as a percentage.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class HealthBarPanel extends CropSprite {
    public static int barWidth = 100;
    private SpriteView border;

    public HealthBarPanel(int x, int y, Anchor anchor) {
        super("/game/graphic/ui/battle/health_bar_" + barWidth + ".png", x, y);
        this.setStyle(anchor, Alignment.TOP);
        this.setBaseAnchor(anchor, Alignment.TOP);
        this.setFrame(1);
        this.border = new SpriteView("/game/graphic/ui/battle/health_border_" + barWidth + ".png", this.originX(), this.originY());
    }

    public final void dispose() {
        super.dispose();
        this.border.dispose();
        this.border = null;
    }

    public final void setValue(int health) {
        this.setOffset(health, 100);
    }

    public final void draw(Graphics graphics) {
        super.draw(graphics);
        this.border.draw(graphics);
    }
}

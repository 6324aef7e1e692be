package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Holds floating battle texts and draws each with one shared widget per type.
 */
public final class BattleTextLayer extends WidgetGroup {
    private SystemFontLabel textLabel;
    private BattleTextImage imageText;
    private SystemFontLabel noteLabel;

    public BattleTextLayer() {
        BattleTextLayer layer = this;
        this.textLabel = new SystemFontLabel();
        layer.imageText = new BattleTextImage();
        layer.noteLabel = new SystemFontLabel();
    }

    public final void dispose() {
        super.dispose();
        this.textLabel.dispose();
        this.imageText.dispose();
        this.noteLabel.dispose();
        this.textLabel = null;
        this.imageText = null;
        this.noteLabel = null;
    }

    /**
     * Shown texts are type 0, drawn with the text label.
     */
    public final void showText(String text, int x, int y) {
        FloatingText newText = new FloatingText(0, text, x, y);
        this.addChild(newText);
    }

    public final void draw(Graphics graphics) {
        // One widget per type is moved and redrawn for each child, so no widget is created per
        // text.
        if (!this.disposed) for (int i = 0; i < this.children.size(); ++i) {
            FloatingText text;
            switch ((text = (FloatingText) this.children.elementAt(i)).type) {
                case 0:
                    SystemFontLabel label = this.textLabel;
                    String value = text.text;
                    int posX = text.position.x;
                    int posY = text.position.y;
                    int x = posX;
                    String s = value; View view = label;
                    label.setText(s);
                    view.setPosition(x, posY);
                    this.textLabel.draw(graphics);
                    break;
                case 1:
                    SystemFontLabel label1 = this.noteLabel;
                    String value1 = text.text;
                    int posX1 = text.position.x;
                    int posY1 = text.position.y;
                    int x1 = posX1;
                    String s1 = value1; View view1 = label1;
                    label1.setText(s1);
                    view1.setPosition(x1, posY1);
                    this.noteLabel.draw(graphics);
                    break;
                case 2:
                    BattleTextImage image = this.imageText;
                    int frameValue = text.value;
                    int posX2 = text.position.x;
                    int posY2 = text.position.y;
                    int x2 = posX2;
                    int frame = frameValue; View view2 = image;
                    image.setFrame(frame);
                    view2.setPosition(x2, posY2);
                    this.imageText.draw(graphics);
                    break;
            }
        }
    }

    public final void update() {
    }

    /**
     * Removes expired texts walking backwards so removals do not skip elements.
     */
    public final void end() {
        for (int i = this.children.size() - 1; i >= 0; --i) {
            FloatingText text;
            if ((text = (FloatingText) this.children.elementAt(i)).expired) {
                this.children.removeElementAt(i);
            }
        }
    }
}

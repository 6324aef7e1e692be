/*
 * Keeps a list of floating texts and draws each one through one of three shared renderers picked
 * by its type: type 0 a system-font label, type 1 a second such label, and type 2 a frame of the
 * battle text image. showText only ever adds type 0 entries. Each entry moves itself and flags
 * itself expired when its move ends, and end sweeps the flagged entries out of the list. Every
 * child must be a FloatingText, because both draw and end cast each child to that class.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class BattleTextLayer extends WidgetGroup {
    private SystemFontLabel textLabel;
    private BattleTextImage imageText;
    private SystemFontLabel noteLabel;

    public BattleTextLayer() {
        this.textLabel = new SystemFontLabel();
        this.imageText = new BattleTextImage();
        this.noteLabel = new SystemFontLabel();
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

    public final void showText(String text, int x, int y) {
        FloatingText newText = new FloatingText(0, text, x, y);
        this.addChild(newText);
    }

    public final void draw(Graphics graphics) {
        // The three renderers are reused for every entry: each one is given new text or a new
        // frame and a new position just before it draws, so only its state at draw time matters.
        if (!this.disposed) for (int i = 0; i < this.children.size(); ++i) {
            FloatingText text;
            switch ((text = (FloatingText) this.children.elementAt(i)).type) {
                case 0:
                    this.textLabel.setText(text.text);
                    this.textLabel.setPosition(text.position.x, text.position.y);
                    this.textLabel.draw(graphics);
                    break;
                case 1:
                    this.noteLabel.setText(text.text);
                    this.noteLabel.setPosition(text.position.x, text.position.y);
                    this.noteLabel.draw(graphics);
                    break;
                case 2:
                    this.imageText.setFrame(text.value);
                    this.imageText.setPosition(text.position.x, text.position.y);
                    this.imageText.draw(graphics);
                    break;
            }
        }
    }

    public final void update() {
    }

    public final void end() {
        // Walks the list backwards so that removing an element does not shift the indices still to
        // be visited.
        for (int i = this.children.size() - 1; i >= 0; --i) {
            FloatingText text;
            if ((text = (FloatingText) this.children.elementAt(i)).expired) {
                this.children.removeElementAt(i);
            }
        }
    }
}

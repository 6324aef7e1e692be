package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * This is a 30 by 30 button with a text label centered on the same point.
 */
public final class LabeledButton extends ImageButton {
	
	private TextLabel label;
	
	public LabeledButton( String text, int x, int y) {
		super("/game/graphic/ui/info/button.png", x, y, 30, 30);
		label = new SmallFontLabel(text, x, y);
	}

	/**
	 * The label is nulled here, so draw must not run after a dispose.
	 */
	public final void dispose() {
		super.dispose();
		label.dispose();
		label = null;
	}

	public final void setSelected(boolean selected) {
		setFrame(selected ? 1 : 0);
	}

	public final void draw(Graphics g) {
		super.draw(g);
		label.draw(g);		
	}
	
}

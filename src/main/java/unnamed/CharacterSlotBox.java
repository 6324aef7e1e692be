/*
 * Draws one 90 by 150 selectable box: its own image, then a private group holding either the
 * fighter's avatar with a level label 60 pixels above and the name 60 below, or a wrapped create
 * or locked message. Both public constructors chain to the private one, so the group exists before
 * children are added; setSelected swaps image frames 1 and 0.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class CharacterSlotBox extends ImageButton {
	
	private static int boxWidth = 90;
	private static int boxHeight = 150;
	
	private TextLabel nameLabel; 
	private TextLabel levelLabel;
	private TextLabel messageLabel;
	private AvatarSprite avatar;
	private WidgetGroup group;
	
	private CharacterSlotBox(int x, int y) {
		super("/game/graphic/ui/chara/char_box.png", x, y, boxWidth, boxHeight);
		group = new WidgetGroup();
	}
	
	public CharacterSlotBox(int x, int y, Fighter fighter) {
		this(x, y);
		avatar = new AvatarSprite(fighter, position.x, position.y);
		levelLabel = new SmallFontLabel("LEVEL " + avatar.fighter.getLevel(), position.x, position.y - 60);
		nameLabel = new SmallFontLabel(avatar.fighter.name, position.x, position.y + 60);
		group.addChild(avatar);
		group.addChild(nameLabel);
		group.addChild(levelLabel);
	}
	
	public CharacterSlotBox(int x, int y, boolean active) {
		this(x, y);
		if(active) {
			messageLabel = new SmallFontLabel("", position.x, position.y);
			// Wrap width is boxWidth - 20, 70 pixels, leaving room inside the border.
			messageLabel.setWrapped("CREATE New Fighter", boxWidth - 20);
			group.addChild(messageLabel);
		}
		else {
			messageLabel = new SmallFontLabel("", position.x, position.y);
			messageLabel.setWrapped("SLOT is LOCKED", boxWidth - 20);
			group.addChild(messageLabel);
		}
	}
	
	/**
	 * After dispose, group is null, so calling draw would fail until the box is rebuilt.
	 */
	public final void dispose() {
		super.dispose();
		group.dispose();
		group = null;
		avatar = null;
		nameLabel = null;
		levelLabel = null;
		messageLabel = null;
	}
	
	public final void draw(Graphics g) {
		super.draw(g);
		// The group is drawn after the image so labels and avatar sit on top of it.
		group.draw(g);
	}

	public final void setSelected(boolean selected) {
		setFrame(selected ? 1 : 0);
	}
	
}

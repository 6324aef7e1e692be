/*
 * Grid button with an icon frame, a title, a description and a hover sprite kept in a separate
 * contents group. Tick, update, end and draw are forwarded to that group, so subclasses can add
 * extra sprites to it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Button with a description string for display and other data properties.
 */
public class MenuItem
    extends ImageButton {

    /** Item display size. */
    public static int ITEM_SIZE = 40;

    /** Item title. */
    public String title;

    /** Item description. */
    public String description;

    private SpriteView hoverSprite;

    /** Sprite contents. */
    protected WidgetGroup contents = new WidgetGroup();

    /**
     * Constructor.
     */
    public MenuItem(String imageName, int x, int y, int icon,
        String title, String description) {

        super(imageName, x, y, MenuItem.ITEM_SIZE, MenuItem.ITEM_SIZE);

        setFrame(icon);

        this.title = title;
        this.description = description;

        hoverSprite = new SpriteView("/game/graphic/ui/menu/hover.png", x, y);
        // The hover sprite stays hidden until setHighlighted(true) is called.
        hoverSprite.drawable = false;

        contents.addChild(hoverSprite);
    }

    public void dispose() {
        super.dispose();

        title = null;
        description = null;
        contents.dispose();
        contents = null;

        hoverSprite = null;
    }

    public final void setHighlighted(boolean flag) {
        hoverSprite.drawable = flag;
    }

    public final void tick() {
        super.tick();
        contents.tick();
    }

    public final void update() {
        super.update();
        contents.update();
    }

    public final void end() {
        super.end();
        contents.end();
    }

    /**
     * Subclasses that add sprites to contents must also override this to move those sprites, as
     * WeaponItem does.
     */
    public void setPosition(int x, int y) {
        super.setPosition(x, y);
        hoverSprite.setPosition(x, y);
    }

    public final void draw(Graphics g) {
        // Contents draw first, so the hover sprite and any extra sprites sit beneath the button
        // image.
        contents.draw(g);
        super.draw(g);
    }

}

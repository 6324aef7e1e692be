/*
 * A View that shows one frame of a SpriteImage relative to a camera view, by default the shared
 * Game.camera. draw subtracts the camera offset from the position to get screen coordinates. It
 * skips sprites whose box does not overlap the camera. hitTest shifts the touch point by the
 * camera position before the same box test that View uses.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class SpriteView extends View {
    protected SpriteImage sprite;
    public Transform transform;
    public View camera;
    public int frameIndex;
    public boolean looping;
    
    public SpriteView(final String name, final int x, final int y, final int width, final int height) {
        super(x, y, width, height);
        this.initDefaults();
        this.setImage(name, width, height);
    }
    
    /**
     * Takes its size from the sprite's frame dimensions rather than from arguments.
     */
    public SpriteView(final String name, final int x, final int y) {
        super(x, y, 0, 0);
        this.initDefaults();
        this.sprite = new SpriteImage(name);
        this.setSize(this.sprite.frameWidth, this.sprite.frameHeight);
    }
    
    public SpriteView(final String name) {
        // Places the sprite at the game's centre point.
        this(name, Game.centerX, Game.centerY);
    }
    
    private void initDefaults() {
        this.transform = Transform.DEFAULT;
        this.camera = Game.camera;
        this.looping = false;
        this.frameIndex = 0;
    }
    
    public void dispose() {
        super.dispose();
        this.camera = null;
        this.sprite = null;
        this.transform = null;
    }
    
    public void tick() {
        super.tick();
    }
    
    public void draw(final Graphics graphics) {
        super.draw(graphics);
        if (this.sprite != null && this.isVisible()) {
            this.sprite.drawFrame(graphics, this.frameIndex, this.position.x - this.camera.offsetX(), this.position.y - this.camera.offsetY(), this.anchor, this.transform);
        }
    }
    
    public final boolean isVisible() {
        return Layout.overlaps(this, this.camera);
    }
    
    /**
     * Replaces the sprite and resizes the view to one frame of the new image.
     */
    public final void setImage(final String name, final int width, final int height) {
        this.sprite = new SpriteImage(name, width, height);
        this.setSize(this.sprite.frameWidth, this.sprite.frameHeight);
    }
    
    public void setTransform(final Transform transform) {
        this.transform = transform;
    }
    
    public void setFrame(final int frameIndex) {
        this.frameIndex = frameIndex;
    }
    
    public final boolean hitTest(final int x, final int y) {
        final int width = this.size.width;
        final int height = this.size.height;
        return Layout.abs(x - this.camera.position.x - this.originX()) <= width / 2 && Layout.abs(y - this.camera.position.y - this.originY()) <= height / 2;
    }
}

package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Loads the scroll bar sprites of a ScrollPane.
 */
public final class ScrollBarSprites {
    private ScrollBarSprites() {
    }

    /**
     * A sprite set is a strip of square frames (up arrow, down arrow, thumb), one image per set.
     */
    public static Sprite loadSprite(int spriteSet) {
        try {
            Image image = Image.createImage("/game/graphic/ui/scroll_" + spriteSet + ".png");
            // Frames are square: a strip 16 high and 48 wide gives three frames.
            return new Sprite(image, image.getHeight(), image.getHeight());
        } catch (IOException ex) {
            ex.printStackTrace();
            // Null when the image cannot be loaded; callers must check.
            return null;
        }
    }
}

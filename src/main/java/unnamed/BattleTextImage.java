/*
 * Sprite views for battle text: a default 80 by 30 battle strip, or a chosen frame of a 120 by 40
 * title strip.
 */
package unnamed;

public class BattleTextImage extends SpriteView {
    public BattleTextImage() {
        super("/game/graphic/ui/battle/battle_text.png", 0, 0, 80, 30);
    }

    public BattleTextImage(int x, int y, int index) {
        super("/game/graphic/ui/menu/title.png", x, 15, 120, 40);
        this.setFrame(index);
    }
}

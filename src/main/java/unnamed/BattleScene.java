package unnamed;

import javax.microedition.lcdui.Graphics;

// ── BattleScene ───────────────────────────────────────────────
// WidgetGroup holding two FighterSprites whose drawing order
// is chosen by phase.
//
// phase == left  → second drawn first, first drawn on top.
// phase == right → first drawn first, second drawn on top.

public final class BattleScene extends WidgetGroup {

    /**
     * Static, so every BattleScene shares one phase; dispose() sets it to null for all of them.
     */
    public static Direction phase;
    /** Drawn on top while phase is left. */
    private FighterSprite first;
    /** Drawn on top while phase is right. */
    private FighterSprite second;

    public BattleScene(FighterSprite firstSprite, FighterSprite secondSprite) {
        phase  = Direction.left;
        first  = firstSprite;
        second = secondSprite;
        addChild(first);
        addChild(second);
    }

    /** Manual draw so z-order follows phase, not insertion. */
    public void draw(Graphics g) {
        // Children are painted here in phase order; with any other phase value, including null
        // after dispose, nothing is painted.
        if (phase == Direction.left) {
            second.draw(g);
            first.draw(g);
        } else if (phase == Direction.right) {
            first.draw(g);
            second.draw(g);
        }
    }

    public void dispose() {
        // Children are released by the super call before the fields are nulled.
        super.dispose();
        first  = null;
        second = null;
        phase  = null;
    }
}

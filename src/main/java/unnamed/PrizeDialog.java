/*
 * Prize roll dialog. startRoll hides the buttons and the message, then each tick cycles the prize
 * icon. At the end it settles on the index from setPrize, applies the reward and offers OK with
 * the stored callback.
 */
package unnamed;

public final class PrizeDialog extends DialogPanel {
    private SpriteView prizeIcon;
    private int prizeIndex = 0;
    private int rollCount = 40;
    private int rollStep = 0;
    private boolean rolling = false;
    private Action callback;

    public PrizeDialog() {
        prizeIcon = new SpriteView("/game/graphic/ui/battle/prize.png", Game.centerX, Game.centerY, 50, 50);
        addChild(prizeIcon);
        prizeIcon.active = false;
    }

    public final void dispose() {
        super.dispose();
        callback = null;
        prizeIcon = null;
    }

    /**
     * Call this before startRoll; the index becomes both the final icon frame and the argument to
     * Reward.applyReward.
     */
    public final void setPrize(int index, Action callback) {
        this.prizeIndex = index;
        this.callback = callback;
    }

    public final void startRoll() {
        mode = 1;
        okButton.active = false;
        noButton.active = false;
        yesButton.active = false;
        messageLabel.active = false;
        titleLabel.setWrapped("ROLL PRIZE", 200);
        prizeIcon.active = true;
        rollStep = 0;
        rolling = true;
    }

    public final void tick() {
        super.tick();
        if (rolling) {
            // Over 40 ticks the frame runs through 0 to 5 repeatedly; the last spin frame is 39 %
            // 6 = 3 before the prize frame replaces it.
            if (rollStep < rollCount) {
                prizeIcon.setFrame(rollStep % 6);
                ++rollStep;
            } else {
                prizeIcon.setFrame(prizeIndex);
                titleLabel.setWrapped(Reward.applyReward(prizeIndex), 200);
                okButton.setText("OK");
                okButton.setAction(callback);
                okButton.active = true;
                // rolling is cleared here, so the reward is applied and saved only once per roll.
                rolling = false;
                Game.save();
            }
        }
    }
}

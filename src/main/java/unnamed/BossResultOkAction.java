package unnamed;

/**
 * Plays the prize roll for the already chosen reward index.
 */
final class BossResultOkAction implements Action {
    private BossBattleScreen screen;
    private final int resultIndex;

    BossResultOkAction(BossBattleScreen s, int rIdx) {
        this.screen = s;
        this.resultIndex = rIdx;
    }

    public void run() {
        screen.dialog.setPrize(resultIndex, new BossWinAction(this));

        screen.dialog.startRoll();
    }
}

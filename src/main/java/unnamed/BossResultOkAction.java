/*
 * OK after a won boss fight: hands the rolled prize to the dialog with a BossWinAction attached,
 * then starts the roll.
 */
package unnamed;

final class BossResultOkAction implements Action {
    private BossBattleScreen screen;
    private final int prize;

    BossResultOkAction(BossBattleScreen screen, int prize) {
        this.screen = screen;
        this.prize = prize;
    }

    public void run() {
        screen.dialog.setPrize(prize, new BossWinAction(this));

        screen.dialog.startRoll();
    }
}

package unnamed;

/**
 * Switches to the main music and reveals the start button.
 */
final class ResumeListener implements Action {
  private ScheduleInnerAction owner;

  ResumeListener(ScheduleInnerAction owner) {
    this.owner = owner;
  }

  public final void run() {
    BaseMenuScreen.playMainMusic();
    ScheduleInnerAction inner;
    ScheduleDelayedAction delayed;
    (delayed = (inner = owner).step).screen.slideInStartButton();
  }
}

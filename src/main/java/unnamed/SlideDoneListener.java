package unnamed;

/**
 * Last intro step: ends the intro and turns the overlay off.
 */
final class SlideDoneListener implements Action {
  SlideDoneListener(SlideStartListener slideStart) {}

  public final void perform() {
    GameConfig.finishIntro();
    SoundChannel channel;
    (channel = IntroBaseScreen.overlay).enabled = false;
  }
}

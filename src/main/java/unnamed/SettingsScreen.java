/*
 * Settings screen with three rows: music, sound effects and battle speed. Each row has a label, a
 * value label and two arrow buttons whose actions call back into the toggle and speed methods.
 * These methods change the global flags Game.musicMuted, Game.sfxMuted and GameConfig.speed and
 * then rewrite the value text. In keypad mode, UP and DOWN pick a row, shown by lit arrows, and
 * LEFT and RIGHT change it. The left button saves and returns to the main menu.
 */
package unnamed;

public final class SettingsScreen extends BaseScreen {
   private TextLabel musicValue;
   private TextLabel sfxValue;
   private TextLabel speedValue;
   private ArrowButton musicLeft;
   private ArrowButton musicRight;
   private ArrowButton sfxLeft;
   private ArrowButton sfxRight;
   private ArrowButton speedLeft;
   private ArrowButton speedRight;
   private int labelX = 20;
   private int arrowWidth = 60;
   private int labelColumn;
   private int valueColumn;
   private int musicRow;
   private int sfxRow;
   private int speedRow;
   private int selectedRow;

   public SettingsScreen() {
      this.labelColumn = this.labelX;
      // The value column sits labelX plus arrowWidth in from the right edge; for a 240 px screen
      // that is 240 - (20 + 60) = 160.
      this.valueColumn = Game.screenWidth - (this.labelX + this.arrowWidth);
      // Rows are spaced 50 px apart, centred on the screen's vertical middle.
      this.musicRow = Game.centerY - 50;
      this.sfxRow = Game.centerY;
      this.speedRow = Game.centerY + 50;
      this.selectedRow = 0;
   }

   @Override
   public final void setup() {
      this.header = new SpriteView("/game/graphic/ui/menu/setting.png", Game.centerX, 15);
      this.addChild(this.header);
      this.setupNavButtons(2, 0);
      this.rightButton.active = false;
      BigFontLabel musicLabel = new BigFontLabel("MUSIC", this.labelColumn, this.musicRow);
      musicLabel.setStyle(Anchor.LEFT, Alignment.CENTER);
      BigFontLabel sfxLabel = new BigFontLabel("SFX", this.labelColumn, this.sfxRow);
      sfxLabel.setStyle(Anchor.LEFT, Alignment.CENTER);
      BigFontLabel speedLabel = new BigFontLabel("BATTLE SPEED", this.labelColumn, this.speedRow);
      speedLabel.setStyle(Anchor.LEFT, Alignment.CENTER);
      // These starting texts are replaced by the refresh calls at the end of setup, which read the
      // real settings.
      this.musicValue = new BigFontLabel("ON", this.valueColumn, this.musicRow);
      this.sfxValue = new BigFontLabel("ON", this.valueColumn, this.sfxRow);
      this.speedValue = new BigFontLabel("2", this.valueColumn, this.speedRow);
      // Arrows sit arrowWidth / 2 + 25 = 55 px either side of the value column, so a column at 160
      // puts them at 105 and 215.
      this.musicLeft = new ArrowButton(this.valueColumn - (this.arrowWidth / 2 + 25), this.musicRow, true, new MusicLeftArrowAction(this));
      this.musicRight = new ArrowButton(this.valueColumn + (this.arrowWidth / 2 + 25), this.musicRow, false, new MusicRightArrowAction(this));
      this.sfxLeft = new ArrowButton(this.valueColumn - (this.arrowWidth / 2 + 25), this.sfxRow, true, new SfxLeftArrowAction(this));
      this.sfxRight = new ArrowButton(this.valueColumn + (this.arrowWidth / 2 + 25), this.sfxRow, false, new SfxRightArrowAction(this));
      this.speedLeft = new ArrowButton(this.valueColumn - (this.arrowWidth / 2 + 25), this.speedRow, true, new SpeedDownAction(this));
      this.speedRight = new ArrowButton(this.valueColumn + (this.arrowWidth / 2 + 25), this.speedRow, false, new SpeedUpAction(this));
      this.addChild(musicLabel);
      this.addChild(sfxLabel);
      this.addChild(speedLabel);
      this.addChild(this.musicValue);
      this.addChild(this.musicLeft);
      this.addChild(this.musicRight);
      this.addChild(this.sfxValue);
      this.addChild(this.sfxLeft);
      this.addChild(this.sfxRight);
      this.addChild(this.speedValue);
      this.addChild(this.speedLeft);
      this.addChild(this.speedRight);
      this.refreshMusicText();
      this.refreshSfxText();
      this.refreshSpeedText();
      // A row is highlighted only for keypad input; touch users press the arrows directly.
      if (Game.inputMode == InputMode.KEYPAD) {
         this.selectRow(0);
      }
   }

   @Override
   public final void dispose() {
      // Widget references are dropped after the base dispose, so later calls to the refresh
      // methods would fail.
      super.dispose();
      this.musicValue = null;
      this.musicLeft = null;
      this.musicRight = null;
      this.sfxValue = null;
      this.sfxLeft = null;
      this.sfxRight = null;
      this.speedValue = null;
      this.speedLeft = null;
      this.speedRight = null;
   }

   /**
    * Toggles sound effects.
    */
   public final void toggleSfxSetting() {
      Game.sfxMuted = !Game.sfxMuted;
      this.refreshSfxText();
   }

   /**
    * Toggles music; unmuting calls refreshMusic and muting pauses.
    */
   public final void toggleMusicSetting() {
      if (Game.musicMuted) {
         Game.musicMuted = false;
         Game.refreshMusic();
      } else {
         Game.musicMuted = true;
         stopMusic();
      }

      this.refreshMusicText();
   }

   private void refreshMusicText() {
      this.musicValue.setText(Game.musicMuted ? "OFF" : "ON");
   }

   private void refreshSfxText() {
      this.sfxValue.setText(Game.sfxMuted ? "OFF" : "ON");
   }

   private void refreshSpeedText() {
      // The display is 6 minus the stored value, so stored 1 to 5 shows as 5 to 1; for example,
      // stored 4 shows "2".
      this.speedValue.setText(new StringBuffer(String.valueOf(6 - GameConfig.speed)).toString());
   }

   /**
    * A positive delta lowers the stored value and raises the displayed speed: stored 4 with delta
    * 1 becomes 3, which shows "3". Stored 1 with delta 1 would give 0, which is clamped back to 1.
    */
   public final void changeSpeed(int delta) {
      // stored value is a delay, kept within 1..5
      GameConfig.speed = Layout.max(1, Layout.min(5, GameConfig.speed - delta));
      this.refreshSpeedText();
   }

   public final void onLeftPressed() {
      // Game.save is called before leaving, so the changed settings are written before the main
      // menu opens.
      Game.save();
      Game.switchScreen(new MainMenuScreen(), false);
   }

   public final void onRightPressed() {
   }

   public final void handleInput(InputState input) {
      if (input.isPressed(Key.UP)) {
         // Adding 2 modulo 3 steps up one row without going negative: row 0 wraps to row 2.
         this.selectRow((this.selectedRow + 2) % 3);
      }

      if (input.isPressed(Key.DOWN)) {
         // Row 2 wraps back to row 0.
         this.selectRow((this.selectedRow + 1) % 3);
      }

      // On the music and SFX rows both directions toggle; only the speed row uses the direction.
      if (input.isPressed(Key.LEFT)) {
         if (this.selectedRow == 0) {
            this.toggleMusicSetting();
         } else if (this.selectedRow == 1) {
            this.toggleSfxSetting();
         } else if (this.selectedRow == 2) {
            this.changeSpeed(-1);
         }
      }

      if (input.isPressed(Key.RIGHT)) {
         if (this.selectedRow == 0) {
            this.toggleMusicSetting();
         } else if (this.selectedRow == 1) {
            this.toggleSfxSetting();
         } else if (this.selectedRow == 2) {
            this.changeSpeed(1);
         }
      }
   }

   /**
    * The selected row's arrows use frame 1 and all others frame 0, so exactly one row looks lit.
    */
   private void selectRow(int row) {
      this.musicLeft.setFrame(row == 0 ? 1 : 0);
      this.musicRight.setFrame(row == 0 ? 1 : 0);
      this.sfxLeft.setFrame(row == 1 ? 1 : 0);
      this.sfxRight.setFrame(row == 1 ? 1 : 0);
      this.speedLeft.setFrame(row == 2 ? 1 : 0);
      this.speedRight.setFrame(row == 2 ? 1 : 0);
      this.selectedRow = row;
   }
}

/*
 * Three-tab player screen: tab 0 assigns stats, tab 1 lists skills and tab 2 lists weapons, next
 * to a PlayerInfoPanel. Arrow buttons cycle the tabs. While inputEnabled is set, keys go to the
 * arrows; otherwise they go to the current tab's content, which gets StatRefreshAction to hand
 * focus back. One shared dialog asks for confirmation of used stat points before either soft key
 * acts. It also shows the messages in GameConfig.queue one at a time, because each OK handler
 * pulls the next message.
 */
package unnamed;

public final class StatScreen extends BaseScreen {
   private WidgetGroup arrowGroup;
   private WidgetGroup tabGroup;
   private ArrowButton prevButton;
   private ArrowButton nextButton;
   public PlayerInfoPanel statPanel;
   private ContentScreen tabContent;
   private Action pendingAction;
   /**
    * Chooses the tab that the next setup opens; setup resets it to 0, so a value set before
    * switching here lasts for one visit.
    */
   public static int pageIndex = 0;
   /**
    * Package-visible so StatTabAction can read the current tab when it runs.
    */
   int tabIndex = 0;
   private boolean inputEnabled = true;
   private int margin = 10;
   private int gap;

   public StatScreen() {
      // equal spacing around the stat panel and the tab content
      this.gap = (Game.screenWidth - (2 * this.margin + PlayerInfoPanel.panelWidth + ContentScreen.width)) / 3;
   }

   @Override
   public final void setup() {
      GameState.checkDailyReward();
      Game.playTrack("/game/sound/main.mid", ContentType.MIDI, Playback.LOOP);
      Game.refreshMusic();
      Game.progress = 30;
      this.statPanel = new PlayerInfoPanel(this.margin + this.gap + PlayerInfoPanel.panelWidth / 2, Game.centerY);
      this.showHeader(2);
      // The header is moved before the arrows are placed, because their positions come from its
      // offset and width.
      this.header.movePosition(30, 0);
      this.addChild(this.statPanel);
      Game.progress = 40;
      this.tabGroup = new WidgetGroup();
      this.addChild(this.tabGroup);
      Game.progress = 50;
      this.arrowGroup = new WidgetGroup();
      this.addChild(this.arrowGroup);
      this.prevButton = new ArrowButton(this.header.offsetX() - 25, 25, true, new StatPrevAction(this), true);
      this.nextButton = new ArrowButton(this.header.offsetX() + this.header.size.width + 25, 25, false, new StatNextAction(this), true);
      this.pendingAction = new StatRefreshAction(this);
      // This needs the arrow buttons created above, since enableInput may change their frames.
      this.enableInput();
      this.arrowGroup.addChild(this.prevButton);
      this.arrowGroup.addChild(this.nextButton);
      this.setupNavButtons(2, 1);
      Game.progress = 60;
      Game.progress = 70;
      // The dialog must exist before processMessageQueue below uses it.
      this.createDialog();
      Game.progress = 80;
      // showTab needs the header and the right button from setupNavButtons, which is why it comes
      // this late.
      this.showTab(pageIndex);
      Game.progress = 90;
      this.processMessageQueue();
      pageIndex = 0;
      Game.progress = 100;
   }

   @Override
   public final void dispose() {
      super.dispose();
      this.pendingAction = null;
      this.arrowGroup = null;
      this.tabGroup = null;
      this.prevButton = null;
      this.nextButton = null;
      this.tabContent = null;
   }

   public final void createDialog() {
      this.dialog = new ItemDialog();
      this.addChild(this.dialog);
   }

   public final void previousTab() {
      // Adding 2 modulo 3 steps back one tab without going negative: tab 0 wraps to tab 2.
      this.showTab((this.tabIndex + 2) % 3);
   }

   public final void nextTab() {
      this.showTab((this.tabIndex + 1) % 3);
   }

   public final void onLeftPressed() {
      this.confirmThen(new OpenFighterSelectAction(this));
   }

   public final void onRightPressed() {
      // StatTabAction reads tabIndex when it runs, so the tab shown at that moment decides the
      // destination.
      this.confirmThen(new StatTabAction(this));
   }

   private void confirmThen(Action next) {
      // Only unconfirmed used points trigger the prompt. YES commits them and runs next; NO resets
      // the points and shows tab 0 without running next.
      if (GameConfig.player.usedPoints > 0) {
         this.dialog.setTitleAndMessage("CONFIRM STAT", "Confirm assigning stat point?");
         this.dialog.showYesNo("YES", "NO", new ConfirmStatAction(this, next), new CancelStatAction(this));
         this.dialog.show(true);
      } else {
         next.run();
      }
   }

   public final void handleInput(InputState input) {
      if (!this.dialog.active) {
         if (this.inputEnabled) {
            if (input.isPressed(Key.LEFT)) {
               this.previousTab();
            }

            if (input.isPressed(Key.RIGHT)) {
               this.nextTab();
            }

            // Focus moves into the content only when the tab has something focusable; the arrows
            // are dimmed and its first entry is selected.
            if (input.isPressed(Key.DOWN)) {
               if (this.tabContent.focusable) {
                  this.inputEnabled = false;
                  this.prevButton.setFrame(0);
                  this.nextButton.setFrame(0);
                  this.tabContent.selectFirst();
               }
            }
         } else {
            // From here all keys go to the tab content until it runs the pending action, which
            // calls enableInput.
            this.tabContent.handleInput(input);
         }
      }
   }

   public final void enableInput() {
      this.inputEnabled = true;
      // Only touch mode lights the arrows; in keypad mode they keep the frames they already have.
      if (Game.inputMode == InputMode.TOUCH) {
         this.prevButton.setFrame(1);
         this.nextButton.setFrame(1);
      }
   }

   /**
    * Tab must be 0, 1 or 2, which nextTab and previousTab keep through modulo 3. The old content
    * is removed from the group and disposed before the new one is built.
    */
   public final void showTab(int tab) {
      if (this.tabContent != null) {
         this.tabGroup.children.removeElement(this.tabContent);
         this.tabContent.dispose();
         this.tabContent = null;
      }

      this.tabIndex = tab;
      // Each tab sets its own header frame and right-button frame.
      if (this.tabIndex == 0) {
         this.header.setFrame(2);
         this.rightButton.setFrame(1);
      } else if (this.tabIndex == 1) {
         this.header.setFrame(1);
         this.rightButton.setFrame(8);
      } else if (this.tabIndex == 2) {
         this.header.setFrame(4);
         this.rightButton.setFrame(6);
      }

      int offset = this.gap + this.margin;
      ContentScreen screen = null;
      this.tabIndex = tab;
      if (this.tabIndex == 0) {
         // The stat panel is anchored right at the margin plus the gap; the two list tabs are
         // placed a further 100 px left.
         screen = new StatAssignScreen(this, Game.screenWidth - offset, Game.centerY, Anchor.RIGHT, Alignment.CENTER);
      } else if (this.tabIndex == 1) {
         screen = new SkillListScreen(this, Game.screenWidth - (offset + 100));
      } else if (this.tabIndex == 2) {
         screen = new WeaponListScreen(this, Game.screenWidth - (offset + 100));
      }

      if (this.tabContent != null) {
         this.tabContent.dispose();
      }

      this.tabContent = screen;
      this.tabGroup.addChild(this.tabContent);
      // Each new tab gets the same StatRefreshAction so it can hand focus back, and focus starts
      // on the arrows again.
      this.tabContent.setPendingAction(this.pendingAction);
      this.enableInput();
   }

   public final void showMessage(String title, String[] lines) {
      // Needs at least one line; more than one line uses the multi-line message form.
      if (lines.length > 1) {
         this.dialog.setTitleAndMessageLines(title, lines);
      } else {
         this.dialog.setTitleAndMessage(title, lines[0]);
      }

      this.dialog.showOk("OK", new ClosePopupRefreshTextAction(this));
      this.dialog.show(false);
   }

   public final void showChoice(String title, String message, boolean active, Action onYes) {
      this.dialog.setTitleAndMessage(title, message);
      // NO only closes the dialog; YES runs the caller's action.
      this.dialog.showYesNo("YES", "NO", onYes, new ClosePopupAction(this));
      this.dialog.show(active);
   }

   public final void processMessageQueue() {
      // Handles at most one message per call, oldest first; an empty queue leaves the dialog
      // alone.
      if (GameConfig.queue.size() > 0) {
         PopupMessage item = (PopupMessage)GameConfig.queue.elementAt(0);
         GameConfig.queue.removeElementAt(0);
         // Item messages show an item view with an OK that pulls the next message; text messages
         // go through showMessage, whose OK does the same.
         if (item.hasItem) {
            this.dialog.setTitleAndMessage(item.title, "");
            ((ItemDialog)this.dialog).showItem(item.itemType, item.label, item.isSkill);
            this.dialog.showOk("OK", new ClosePopupRefreshAction(this));
            ((ItemDialog)this.dialog).refresh();
         } else {
            this.showMessage(item.title, item.lines);
         }

         // The message's strings are cleared once they have been passed to the dialog.
         item.title = null;
         item.lines = null;
         item.label = null;
      }
   }
}

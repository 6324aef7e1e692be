/*
 * Placeholder screen showing a title and a wrapped message. Only the left button is live, and it
 * returns to HomeScreen.
 */
package unnamed;

public final class ComingSoonScreen extends BaseScreen {
   @Override
   public final void setup() {
      BigFontLabel title = new BigFontLabel("COMING SOON", Game.centerX, Game.centerY - 40);
      BigFontLabel text = new BigFontLabel("", Game.centerX, Game.centerY + 20);
      // The text wraps to the screen width minus 40 px.
      text.setWrapped("Support us adding Multiplayer mode by purchasing gems.", Game.screenWidth - 40);
      this.addChild(title);
      this.addChild(text);
      this.setupNavButtons(2, 0);
      // Deactivated so only the left button responds, which is why onRightPressed does nothing.
      this.rightButton.active = false;
   }

   @Override
   public final void onLeftPressed() {
      Game.switchScreen(new HomeScreen(), true);
   }

   /**
    * Intentionally empty; the right button is deactivated in setup.
    */
   public final void onRightPressed() {
   }
}

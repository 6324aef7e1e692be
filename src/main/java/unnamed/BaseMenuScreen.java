/*
 * Shared base for menu screens: it keeps one background sprite and one hand-cursor overlay in
 * static fields, so all menu screens reuse the same objects. Each frame it ticks the overlay after
 * the screen's own tick and draws the background, then the children, then the overlay. Static
 * helpers start, stop or swap the menu music tracks.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class BaseMenuScreen extends ScreenBase {
   /**
    * Stays null until getSharedImage is first called, and until then draw paints no background.
    */
   private static SpriteView backgroundImage = null;
   protected static HandCursor overlay = null;

   public static SpriteView getSharedImage() {
      if (backgroundImage == null) {
         backgroundImage = new SpriteView("/game/graphic/ui/bg.png");
      }

      return backgroundImage;
   }

   public static HandCursor getSharedOverlay() {
      if (overlay == null) {
         overlay = new HandCursor();
      }

      return overlay;
   }

   @Override
   public void tick() {
      super.tick();
      // The overlay is only advanced while it is both active and updatable.
      if (overlay != null && overlay.active && overlay.updatable) {
         overlay.update();
         overlay.tick();
      }
   }

   @Override
   public final void draw(Graphics g) {
      if (backgroundImage != null) {
         backgroundImage.draw(g);
      }

      super.draw(g);
      if (overlay != null && overlay.active && overlay.drawable) {
         overlay.draw(g);
      }
   }

   public static void playMainMusic() {
      Game.playTrack("/game/sound/main.mid", ContentType.MIDI, Playback.LOOP);
      Game.refreshMusic();
   }

   public static void playSketchMusic() {
      Game.playTrack("/game/sound/sketching.mid", ContentType.MIDI, Playback.ONCE);
      Game.refreshMusic();
   }

   public static void stopMusic() {
      // No player may exist yet, so the stop call is guarded.
      if (Game.musicPlayer != null) {
         Game.musicPlayer.stop();
      }
   }

   public static void playHitMusic() {
      Game.playTrack("/game/sound/hit.mid", ContentType.MIDI, Playback.ONCE);
   }
}

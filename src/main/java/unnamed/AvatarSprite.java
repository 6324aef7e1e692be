/*
 * Draws a fighter's avatar as a body frame chosen by gender, with hair, pants and cloth layers
 * and, unless hidden, the fighter's best weapon. The constructor builds the layer group, binds the
 * fighter, sets frames from gender and appearance indices, then picks a weapon frame. setTransform
 * and draw pass each call to the body and then to the layers.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class AvatarSprite extends SpriteView {

	public Fighter fighter;
	WidgetGroup layers;
	private SpriteView hairSprite;
	private SpriteView clothSprite;
	private SpriteView pantsSprite;
	private SpriteView weaponSprite;
	/**
	 * Read by setTransform and updateFrames. When false, the hair, cloth and pants sprites are
	 * never touched, so a buildLayers that skips creating them must clear it.
	 */
	boolean showLayers;
	private boolean showWeapon;

	public AvatarSprite(Fighter fighter, int x, int y) {
		this(fighter, x, y, false);
	}

	public AvatarSprite(Fighter fighter, int x, int y, boolean hideWeapon) {
		super("/game/graphic/sprite/avatar/body.png", x, y,
				100, 100);
		showLayers = true;
		showWeapon = true;

		// Runs before fighter is set, and subclasses override it. updateFrames needs fighter, so
		// it must come after.
		buildLayers(x, y);
		this.fighter = fighter;
		updateFrames();
		if (!hideWeapon) {
			int bestDamage = 0;
			int bestAccuracy = 0;
			int weaponType = -1;
			// pick the weapon with the highest damage bonus, accuracy bonus breaking ties
			if (fighter.weapons.size() > 0) {
				// Starting at 0 means a non-empty list always yields a weapon, even if no weapon
				// passes either test below.
				weaponType = 0;
				for (int j = 0; j < fighter.weapons.size(); j++) {
					Weapon weapon = (Weapon) fighter.weapons.elementAt(j);
					// Example: (damage 3, accuracy 1, type 2) then (damage 3, accuracy 2, type 0)
					// gives type 0. Equal damage with accuracy at least as high replaces the pick,
					// so a later exact tie wins.
					if (weapon.damageBonus > bestDamage) {
						bestDamage = weapon.damageBonus;
						bestAccuracy = weapon.accuracyBonus;
						weaponType = weapon.typeId;
						continue;
					}
					if (weapon.damageBonus == bestDamage && weapon.accuracyBonus >= bestAccuracy) {
						bestAccuracy = weapon.accuracyBonus;
						weaponType = weapon.typeId;
					}
				}

			}

			// Only an empty weapon list leaves -1, and showWeapon then keeps setTransform away
			// from the unset weaponSprite.
			if (weaponType == -1) {
				showWeapon = false;
			} else {
				weaponSprite = new SpriteView("/game/graphic/sprite/avatar/weapon.png", x, y,
						100, 100);
				// Weapon frames run in rows of four per gender, so male (code 1) with type 2 uses
				// frame 6.
				weaponSprite.setFrame(weaponType + (fighter.gender.getCode() << 2));
				layers.addChild(weaponSprite);
			}
		} else {
			showWeapon = false;
		}
	}

	public final void dispose() {
		super.dispose();
		layers.dispose();
		layers = null;
		fighter = null;
		hairSprite = null;
		clothSprite = null;
		pantsSprite = null;
		weaponSprite = null;
	}

	public void buildLayers(int x, int y) {
		layers = new WidgetGroup();
		hairSprite = new SpriteView("/game/graphic/sprite/avatar/hair.png", x, y,
				100, 100);
		clothSprite = new SpriteView("/game/graphic/sprite/avatar/cloth.png", x, y,
				100, 100);
		pantsSprite = new SpriteView("/game/graphic/sprite/avatar/pants.png", x, y,
				100, 100);
		layers.addChild(hairSprite);
		layers.addChild(pantsSprite);
		layers.addChild(clothSprite);
	}

	public final void setTransform(Transform transform) {
		super.setTransform(transform);
		if (showLayers) {
			hairSprite.setTransform(transform);
			clothSprite.setTransform(transform);
			pantsSprite.setTransform(transform);
		}
		if (showWeapon) {
			weaponSprite.setTransform(transform);
		}
	}

	public final void updateFrames() {
		int id = fighter.gender.getCode();
		frameIndex = id;
		if (showLayers) {
			// Layer images use a row of four frames per gender: a female (code 0) with hairIndex 3
			// uses frame 3, and a male with hairIndex 3 uses frame 7.
			hairSprite.frameIndex = (id << 2) + fighter.hairIndex;
			clothSprite.frameIndex = (id << 2) + fighter.clothIndex;
			pantsSprite.frameIndex = (id << 2) + fighter.pantsIndex;
		}
	}

	public final void draw(Graphics g) {
		super.draw(g);
		layers.draw(g);
	}


}

package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A body image with hair, pants, cloth and optional weapon layers drawn over it.
 */
public class AvatarSprite extends SpriteView {

	public Fighter fighter;
	WidgetGroup layers;
	private SpriteView hairSprite;
	private SpriteView clothSprite;
	private SpriteView pantsSprite;
	private SpriteView weaponSprite;
	boolean showBase;
	private boolean showWeapon;

	public AvatarSprite(Fighter fighter, int x, int y) {
		this(fighter, x, y, false);
	}

	public AvatarSprite(Fighter fighter, int x, int y, boolean disable_weapon) {
		super("/game/graphic/sprite/avatar/body.png", x, y,
				100, 100);
		showBase = true;
		showWeapon = true;

		// Runs before fighter is set, and subclasses override it. initDefaults needs fighter, so
		// it must come after.
		buildLayers(x, y);
		this.fighter = fighter;
		initDefaults();
		if (!disable_weapon) {
			int widwestDmg = 0;
			int widwestCrit = 0;
			int iStrongestWep = -1;
			// pick the weapon with the highest hit bonus, crit bonus breaking ties
			if (fighter.weapons.size() > 0) {
				iStrongestWep = 0;
				for (int j = 0; j < fighter.weapons.size(); j++) {
					Weapon weapon = (Weapon) fighter.weapons.elementAt(j);
					if (weapon.hitBonus > widwestDmg) {
						widwestDmg = weapon.hitBonus;
						widwestCrit = weapon.critBonus;
						iStrongestWep = weapon.typeId;
						continue;
					}
					// On a tie, the later weapon wins because of the >= test.
					if (weapon.hitBonus == widwestDmg && weapon.critBonus >= widwestCrit) {
						widwestCrit = weapon.critBonus;
						iStrongestWep = weapon.typeId;
					}
				}

			}

			if (iStrongestWep == -1) {
				showWeapon = false;
			} else {
				weaponSprite = new SpriteView("/game/graphic/sprite/avatar/weapon.png", x, y,
						100, 100);
				// Each fighter type owns 4 weapon frames, e.g. typeId 1 with code 2 gives frame 9.
				weaponSprite.setFrame(iStrongestWep + (fighter.gender.getCode() << 2));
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
		// Insertion order is draw order, so cloth is drawn over pants.
		layers.addChild(pantsSprite);
		layers.addChild(clothSprite);
	}

	public final void setTransform(Transform blend) {
		super.setTransform(blend);
		if (showBase) {
			hairSprite.setTransform(blend);
			clothSprite.setTransform(blend);
			pantsSprite.setTransform(blend);
		}
		// weaponSprite exists only when showWeapon is true.
		if (showWeapon) {
			weaponSprite.setTransform(blend);
		}
	}

	public final void initDefaults() {
		int id = fighter.gender.getCode();
		frameIndex = id;
		if (showBase) {
			// Each type has 4 frames per layer, offset by the part index.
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

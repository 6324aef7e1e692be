/*
 * Draws a fighter as a body sprite with hair, cloth and pants layers, a weapon sprite and a
 * shadow, and plays its battle animations. The overrides for position, offset, anchor, frame and
 * transform pass each change on to the layers while showLayers is set, and to the weapon sprite
 * while the fighter is armed, so the parts stay aligned. Movement methods select a named animation
 * entry and set a MoveAction or a composed task, and callbacks such as RestoreFacingCallback and
 * WalkCallback are handed to those tasks. The entrance and weapon equip also drive the overlay
 * shared through BaseMenuScreen. Damage, healing and disarming are forwarded to the Fighter model.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class FighterSprite extends CropSprite {

    /**
     * Frame size of the body sheet; spriteHeight also scales the vertical offset in computeOffset.
     */
    public static int spriteWidth = 100;
    public static int spriteHeight = 100;

    private CropSprite hairLayer;
    private CropSprite clothLayer;
    private CropSprite pantsLayer;
    public WeaponSprite weaponSprite;
    public SpriteView shadow;
    protected WidgetGroup layerGroup;
    /**
     * When false, changes to position, anchor, offset, frame and transform no longer reach the
     * hair, cloth and pants layers.
     */
    public boolean showLayers = true;
    /**
     * Direction code: 1 draws normally and -1 mirrored; it also signs every horizontal move, so
     * advance moves by advanceDistance*side.
     */
    int side;
    protected Fighter fighter;

    public FighterSprite(Fighter fighter, Direction direction) {
        this(fighter, 0, 0, direction);
    }

    public FighterSprite(Fighter fighter, int x, int y, Direction direction) {
        // Body sheet path built from the lowercased gender name; each layer uses the same naming
        // plus its appearance index.
        super(new StringBuffer("/game/graphic/sprite/fighter/body/body_").append(fighter.gender.toString().toLowerCase()).append(".png").toString(), 0, 0, spriteWidth, spriteHeight);
        this.fighter = fighter;
        side = direction.getCode();
        // fighter must be assigned first, because initLayers reads its gender and appearance
        // indices.
        initLayers();

        // The third argument of each entry is speed - 1, and IDLE uses four times that: speed 3
        // gives 2 and 8; the arrays list body frame indices, with repeats to hold a pose.
        int pause = GameConfig.speed - 1;
        add("PAUSE", new int[]{0}, pause);
        add("IDLE", new int[]{0, 1}, pause << 2);
        add("WALK", new int[]{2, 3}, pause);
        add("MOVE", new int[]{4, 5, 6, 5}, pause);
        add("SLASH", new int[]{7, 8, 9, 9, 8, 7}, pause);
        add("PUNCH", new int[]{13, 14, 15, 15, 14, 13}, pause);
        add("DODGE", new int[]{11, 11, 12, 12}, pause);
        add("HIT", new int[]{10}, pause);
        add("FAINT", new int[]{16}, pause);

        // Side 1 faces normally and -1 is mirrored; any other value leaves the default transform.
        if (side == 1) {
            setTransform(Transform.NORMAL);
        } else if (side == -1) {
            setTransform(Transform.MIRROR);
        }
    }

    public void dispose() {
        super.dispose();
        layerGroup.dispose();
        layerGroup = null;
        shadow = null;
        fighter = null;
        hairLayer = null;
        clothLayer = null;
        pantsLayer = null;
    }

    protected void initLayers() {
        layerGroup = new WidgetGroup();
        String typeName = fighter.gender.toString().toLowerCase();
        setImage(new StringBuffer("/game/graphic/sprite/fighter/body/body_").append(typeName).append(".png").toString(), spriteWidth, spriteHeight);

        int px = position.x;
        int py = position.y;
        // Each layer has its own frame size: hair 60x64, cloth 44x56, pants 74x70.
        hairLayer = new CropSprite(new StringBuffer("/game/graphic/sprite/fighter/hair/hair_").append(typeName).append("_").append(fighter.hairIndex).append(".png").toString(), px, py, 60, 64);
        clothLayer = new CropSprite(new StringBuffer("/game/graphic/sprite/fighter/cloth/cloth_").append(typeName).append("_").append(fighter.clothIndex).append(".png").toString(), px, py, 44, 56);
        pantsLayer = new CropSprite(new StringBuffer("/game/graphic/sprite/fighter/pants/pants_").append(typeName).append("_").append(fighter.pantsIndex).append(".png").toString(), px, py, 74, 70);
        weaponSprite = new WeaponSprite(px, py);
        shadow = new SpriteView("/game/graphic/ui/battle/shadow.png", px, py + 35);
        // The shadow sits 35 below the body and stays hidden until onEntranceFinished shows it.
        shadow.drawable = false;

        // Places the layers around the body before they join the group.
        layoutLayers(px, py);

        layerGroup.addChild(hairLayer);
        layerGroup.addChild(pantsLayer);
        layerGroup.addChild(clothLayer);
        layerGroup.addChild(weaponSprite);
    }

    public final void playEntrance(Action onFinished) {
        // The body is cropped in from offset 100 over 10*speed while the shared overlay runs its
        // own animation; onFinished belongs to the crop, EntranceEndCallback to the overlay.
        setBaseAnchor(Anchor.LEFT, Alignment.TOP);
        setOffset(100, 0);
        shadow.drawable = false;

        int duration = 10 * GameConfig.speed;
        setTask(CropAction.create(duration, 0, 100, onFinished), true);
        BaseMenuScreen.getSharedOverlay().setBoundsAndSpeed(20, 0, 5, 0);
        BaseMenuScreen.getSharedOverlay().placeAt(originX(), offsetY() + 20);
        BaseMenuScreen.getSharedOverlay().addAnimation(duration, 0, 80, new EntranceEndCallback(this));
        BaseMenuScreen.getSharedOverlay().active = true;
    }

    public void onEntranceFinished() {
        // Shows the shadow and switches the shared overlay off, ending the entrance.
        shadow.drawable = true;
        BaseMenuScreen.getSharedOverlay().active = false;
    }

    public final int getHealthLevel() {
        return fighter.getHealthLevel();
    }

    public void layoutLayers(int px, int py) {
        // Layer y offsets from the body: hair 18 above, cloth 6 below, pants 15 below; the weapon
        // follows only while armed, and the shadow takes the new x but keeps its y.
        if (showLayers) {
            hairLayer.setPosition(px, py - 18);
            clothLayer.setPosition(px, py + 6);
            pantsLayer.setPosition(px, py + 15);
        }

        if (fighter.armed) {
            weaponSprite.setPosition(px, py);
        }

        shadow.setPosition(px, shadow.position.y);
    }

    public final void updateShadow() {
        // Resets the shadow to 35 below the body, the same gap initLayers uses.
        shadow.setPosition(position.x, position.y + 35);
    }

    public final void setBaseAnchor(Anchor anchor, Alignment alignment) {
        super.setBaseAnchor(anchor, alignment);

        if (showLayers) {
            hairLayer.setBaseAnchor(anchor, alignment);
            clothLayer.setBaseAnchor(anchor, alignment);
            pantsLayer.setBaseAnchor(anchor, alignment);
        }
    }

    public final void setPosition(int px, int py) {
        // Superclass first so the layers follow the final body position.
        super.setPosition(px, py);
        layoutLayers(px, py);
    }

    public final void setOffset(int px, int py) {
        // The x offset is copied to each layer, while the y offset is converted per layer by
        // computeOffset.
        super.setOffset(px, py);

        if (showLayers) {
            hairLayer.setOffset(px, computeOffset(hairLayer, py));
            clothLayer.setOffset(px, computeOffset(clothLayer, py));
            pantsLayer.setOffset(px, computeOffset(pantsLayer, py));
        }
    }

    private int computeOffset(CropSprite layer, int py) {
        // Converts the body's y offset into a percentage of the layer height, clamped to 0..100:
        // py 50, body offsetY() 10 and layer offsetY() 30 on a 64-high layer give 50 + 10 - 30 =
        // 30, then 30 * 100 / 64 = 46.
        int baseY = py * spriteHeight / 100;
        int offset = baseY + offsetY() - layer.offsetY();

        if (offset > 0) {
            return Layout.min(offset * 100 / layer.size.height, 100);
        }
        return 0;
    }

    public void setFrame(int frameIndex) {
        super.setFrame(frameIndex);

        if (showLayers) {
            // Layers get this.frameIndex as the superclass stored it, not the raw argument.
            hairLayer.setFrame(this.frameIndex);
            clothLayer.setFrame(this.frameIndex);
            pantsLayer.setFrame(this.frameIndex);
        }

        if (fighter.armed) {
            weaponSprite.setFrame(this.frameIndex);
        }
    }

    public void setTransform(Transform transform) {
        super.setTransform(transform);

        if (showLayers) {
            hairLayer.setTransform(transform);
            clothLayer.setTransform(transform);
            pantsLayer.setTransform(transform);
        }

        if (fighter.armed) {
            weaponSprite.setTransform(transform);
        }
    }

    public final void draw(Graphics g) {
        // Shadow first, then body, then layers, so each later part is drawn over the earlier ones.
        if (shadow.drawable) {
            shadow.draw(g);
        }

        super.draw(g);
        layerGroup.draw(g);
    }

    public final void tick() {
        // tick, update and end each forward to the layer group after the body.
        super.tick();
        layerGroup.tick();
    }

    public final void update() {
        super.update();
        layerGroup.update();
    }

    public final void end() {
        super.end();
        layerGroup.end();
    }

    public final void playIdle() {
        selectEntry("IDLE");
    }

    public final void advance() {
        selectEntry("MOVE");
        // Moves advanceDistance*side over 4*speed.
        MoveAction step = MoveAction.create(4 * GameConfig.speed, GameConfig.advanceDistance * side, 0);
        setTask(step, true);
    }

    public final void retreat() {
        selectEntry("MOVE");
        // Sets the transform for the stored side now, and again when the move finishes.
        setTransform(Transform.fromSide(side));
        // Moves back by the same distance advance covers.
        MoveAction step = MoveAction.create(4 * GameConfig.speed, -(GameConfig.advanceDistance * side), 0, new RestoreFacingCallback(this));
        setTask(step, true);
    }

    public final void dodge() {
        selectEntry("DODGE");
        // Up and down each take half of 4*speed and run in sequence; backStep runs alongside them,
        // and WalkCallback then walks stepDistance*side forward, covering the back step again.
        MoveAction jumpUp = MoveAction.create(4 * GameConfig.speed / 2, 0, -GameConfig.jumpHeight);
        MoveAction jumpDown = MoveAction.create(4 * GameConfig.speed / 2, 0, GameConfig.jumpHeight);
        TaskGroup arc = TaskGroup.create(new Task[]{jumpUp, jumpDown});
        MoveAction backStep = MoveAction.create(4 * GameConfig.speed, -(GameConfig.stepDistance * side), 0);
        ParallelAction dodgeSequence = ParallelAction.create(new Task[]{backStep, arc}, new WalkCallback(this));
        setTask(dodgeSequence, true);
    }

    public final void walkForward() {
        selectEntry("WALK");
        MoveAction forward = MoveAction.create(2 * GameConfig.speed, GameConfig.stepDistance * side, 0);
        setTask(forward, true);
    }

    public final void strike() {
        // Armed fighters slash and unarmed ones punch; only the animation entry differs.
        if (fighter.armed) {
            slash();
        } else {
            punch();
        }
    }

    public final void punch() {
        selectEntry("PUNCH");
    }

    public final void slash() {
        selectEntry("SLASH");
    }

    public final void takeHit(int amount) {
        BaseMenuScreen.stopMusic();
        selectEntry("HIT");
        // Damage goes to the model, which clamps health at 0.
        fighter.takeDamage(amount);
    }

    public final void heal(int amount) {
        fighter.heal(amount);
    }

    public final void faint() {
        selectEntry("FAINT");
        // Drops the weapon modifiers and hides the weapon sprite; the weapon stays in the
        // fighter's list.
        fighter.unequipWeapon();
        weaponSprite.drawable = false;
    }

    public final void equipWeapon(int index) {
        selectEntry("IDLE");
        // The model goes first so armed is already true when the sprite loads the chosen weapon.
        fighter.equipWeapon(index);
        Weapon weapon = (Weapon) fighter.weapons.elementAt(index);
        weaponSprite.loadWeapon(weapon, fighter.gender);
        weaponSprite.setFrame(side);
        // Shifts the weapon from the body position by (factor - 1) times half its size on each
        // axis.
        weaponSprite.position.x = position.x + (weaponSprite.anchor.horizontal.factor() - 1) * (weaponSprite.size.width / 2);
        weaponSprite.position.y = position.y + (weaponSprite.anchor.vertical.factor() - 1) * (weaponSprite.size.height / 2);
        weaponSprite.drawable = true;

        int type = weapon.typeId;
        weaponSprite.setOffset(0, 100);
        int slashDuration = 10 * GameConfig.speed;
        // The weapon crops in from 100 to 0 over 10*speed, the same span the overlay animation
        // below uses.
        weaponSprite.setTask(CropAction.create(slashDuration, 100, 0), true);
        BaseMenuScreen.getSharedOverlay().setBoundsAndSpeed(0, 20, 5, 5);

        // Overlay offset by weapon type: 15 for type 0, 25 for type 3, 30 otherwise.
        int offset = type == 0 ? 15 : (type == 3 ? 25 : 30);

        // Side 1 anchors the weapon left with the overlay at +offset in y, side -1 anchors it
        // right at -offset; any other side sets neither.
        if (side == 1) {
            weaponSprite.setBaseAnchor(Anchor.LEFT, Alignment.CENTER);
            BaseMenuScreen.getSharedOverlay().placeAt(originX() - offset, originY() + offset);
        } else if (side == -1) {
            weaponSprite.setBaseAnchor(Anchor.RIGHT, Alignment.CENTER);
            BaseMenuScreen.getSharedOverlay().placeAt(originX() - offset, originY() - offset);
        }

        // For example type 3 on side 1 passes 50 and -50; ClearFlashCallback switches the overlay
        // off when it ends.
        BaseMenuScreen.getSharedOverlay().addAnimation(slashDuration, offset << 1, -(offset << 1) * side, new ClearFlashCallback(this));
        BaseMenuScreen.getSharedOverlay().active = true;
    }

    public final void strikeToDisarm() {
        strike();
    }

    public final void loseWeapon(int amount) {
        // The hit is applied and the fighter disarmed before the weapon sprite flies off.
        takeHit(amount);
        fighter.unequipWeapon();
        weaponSprite.setFrame(13);
        // The weapon flies opposite to side over 6*speed; a pushed Timer with argument 1 carries
        // UnloadWeaponCallback.
        MoveAction flyOff = MoveAction.create(6 * GameConfig.speed, GameConfig.advanceDistance * -side, 0);
        weaponSprite.setTask(flyOff, true);
        weaponSprite.pushTask(Timer.create(1, new UnloadWeaponCallback(this)));
    }
}

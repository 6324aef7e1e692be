/*
 * Builds the screen where a fighter's looks are edited: an avatar preview with the entered name as
 * a title, three rows of left and right arrows for hair, cloth and pants with labels beside them,
 * and a gender button. Each arrow runs an Action that changes an index on the shared fighter and
 * redraws the avatar. Other methods rely on the child order of arrowGroup: row r holds its
 * previous and next arrows at children 2r and 2r+1, and the gender button is child 6. In keypad
 * mode tick moves a highlight over four slots, with slot 3 being the gender button.
 */
package unnamed;

/**
 * Fighter appearance editing screen
 */
public final class AppearanceMenu extends WidgetGroup {
	
	private int centerX;
	private int centerY;
	public AvatarSprite avatar;
	private WidgetGroup arrowGroup;
	private WidgetGroup labelGroup;
	private ImageButton genderButton;	
	private TextLabel title;
	/**
	 * Highlighted slot: 0 to 2 are the arrow rows, 3 is the gender button.
	 */
	private int selectedPart;
	private int arrowOffsetX;
	private int arrowOffsetY;
	private int middleRowOffset;
	private int lowerRowOffset;
	private int genderY;
	
	public final void dispose() {
		super.dispose();
		genderButton = null;
		labelGroup = null;
		arrowGroup = null;
		avatar = null;
		title = null;
	}
	
	public AppearanceMenu(Fighter fighter) {
		selectedPart = 0;
		arrowOffsetX = 70;
		arrowOffsetY = 60;
		middleRowOffset = 0;
		lowerRowOffset = -60;
		centerX = Game.centerX + 30;
		centerY = Game.centerY - 20;
		genderY = Game.screenHeight - 30;
		
		avatar = new AvatarSprite(fighter, centerX, centerY, true);
		title = new SmallFontLabel(NameEntryMenu.enteredText.toUpperCase(), centerX, centerY + 70);
		addChild(avatar);
		addChild(title);
		Game.progress += 10;
		
		arrowGroup = new WidgetGroup();
		addChild(arrowGroup);
		
		ArrowButton leftButton1 = new ArrowButton(centerX - arrowOffsetX, centerY - arrowOffsetY, true, new PrevHairAction(this));
		ArrowButton rightButton1 = new ArrowButton(centerX + arrowOffsetX, centerY - arrowOffsetY, false, new NextHairAction(this));
		arrowGroup.addChild(leftButton1);
		arrowGroup.addChild(rightButton1);
		
		ArrowButton leftButton2 = new ArrowButton(centerX - arrowOffsetX, centerY, true, new PrevClothAction(this));
		ArrowButton rightButton2 = new ArrowButton(centerX + arrowOffsetX, centerY, false, new NextClothAction(this));
		arrowGroup.addChild(leftButton2);
		arrowGroup.addChild(rightButton2);
		
		// lowerRowOffset is -60, so this row sits at centerY + 60, mirroring the hair row at
		// centerY - 60.
		ArrowButton leftButton3 = new ArrowButton(centerX - arrowOffsetX, centerY - lowerRowOffset, true, new PrevPantsAction(this));
		ArrowButton rightButton3 = new ArrowButton(centerX + arrowOffsetX, centerY - lowerRowOffset, false, new NextPantsAction(this));
		arrowGroup.addChild(leftButton3);
		arrowGroup.addChild(rightButton3);
		
		genderButton = new ImageButton("/game/graphic/ui/chara/gender.png", centerX, genderY, 40, 40);
		genderButton.setAction(new ToggleGenderAction(this));
		arrowGroup.addChild(genderButton);
		
		Game.progress += 10;
		
		labelGroup = new WidgetGroup();
		addChild(labelGroup);			
		// Labels are right-anchored 100 pixels left of centre, 30 beyond the left arrows.
		int labelX = centerX - (arrowOffsetX + 30);
		SmallFontLabel partLabel1 = new SmallFontLabel("HAIR", labelX, centerY - arrowOffsetY);
		partLabel1.setStyle(Anchor.RIGHT, Alignment.CENTER);
		SmallFontLabel partLabel2 = new SmallFontLabel("CLOTH", labelX, centerY);
		partLabel2.setStyle(Anchor.RIGHT, Alignment.CENTER);
		SmallFontLabel partLabel3 = new SmallFontLabel("PANTS", labelX, centerY - lowerRowOffset);
		partLabel3.setStyle(Anchor.RIGHT, Alignment.CENTER);
		labelGroup.addChild(partLabel1);
		labelGroup.addChild(partLabel2);
		labelGroup.addChild(partLabel3);
		
		Game.progress += 10;
		// Needs genderButton to exist; sets its frame for the current gender even when no slot is
		// highlighted.
		refreshPreview();
		Game.progress += 10;
				
		if(Game.inputMode == InputMode.KEYPAD) {
			selectSlot(0);
		}
	}
	
	private void selectSlot(int index) {
		// Slot 3 has no arrow pair, so its frames are skipped; frame 1 marks a highlighted arrow.
		// Going from 1 to 3 resets children 2 and 3 only.
		if(selectedPart < 3) {		
			((ArrowButton)arrowGroup.children.elementAt(selectedPart << 1)).setFrame(0);
			((ArrowButton)arrowGroup.children.elementAt((selectedPart << 1) + 1)).setFrame(0);
		}
		if(index < 3) {
			((ArrowButton)arrowGroup.children.elementAt(index << 1)).setFrame(1);
			((ArrowButton)arrowGroup.children.elementAt((index << 1) + 1)).setFrame(1);
		}
		selectedPart = index;
		refreshPreview();
	}
	
	public final void refreshPreview() {
		// Two frames per gender, the even one plain and the odd one highlighted, so gender code 1
		// with slot 3 selected gives frame 3.
		int frameToShow = avatar.fighter.gender.getCode() << 1;
		if(selectedPart == 3) {
			// gender button selected
			frameToShow++;
		}
		genderButton.setFrame(frameToShow);
	}
	
	public final void tick() {
		InputState input = Game.input;
		if(input.isPressed(Key.LEFT)) {
			// Adding 3 then taking mod 4 steps back with wraparound, so slot 0 goes to 3.
			selectSlot((selectedPart + 3) % 4);
		}
		if(input.isPressed(Key.RIGHT)) {
			selectSlot((selectedPart + 1) % 4);
		}
		// A presses the row's previous arrow (child 2r) and B its next arrow (child 2r+1); on the
		// gender slot A, B and FIRE all toggle gender.
		if(input.isPressed(Key.GAME_A)) {
			if(selectedPart < 3) {
				((ArrowButton)arrowGroup.children.elementAt(selectedPart << 1)).onPress();
			}
			else if(selectedPart == 3) {
				genderButton.onPress();
			}
		}
		if(input.isPressed(Key.GAME_B)) {
			if(selectedPart < 3) {
				((ArrowButton)arrowGroup.children.elementAt((selectedPart << 1) + 1)).onPress();
			}
			else if(selectedPart == 3) {
				genderButton.onPress();
			}
		}
		if(input.isPressed(Key.FIRE)) {
			if(selectedPart == 3) {
				genderButton.onPress();
			}
		}
		super.tick();
	}
	

}

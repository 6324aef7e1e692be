/*
 * Shows an energy icon, the energy value in the big font and the regeneration text in the small
 * font, all read from GameState's Energy. Each tick rebuilds a label only when Energy has flagged
 * that value as dirty, then clears the flag. Text is therefore rebuilt only after a change.
 */
package unnamed;

/**
 * Text panel showing the energy level.
 */
public final class EnergyPanel
    extends WidgetGroup {

    private SpriteView energyIcon;
    private TextLabel energyLabel;
    private TextLabel regenLabel;

    private int panelX;
    private int panelY;

    /**
     * Constructor.
     */
    public EnergyPanel(int x, int y) {

        panelX = x;
        panelY = y;

        energyIcon = new SpriteView("/game/graphic/ui/info/energy.png",
            panelX - 25, panelY);
        energyLabel = new BigFontLabel(GameState.getEnergy().label(),
            panelX + 35, panelY);
        // Starts 5 past the energy label's x (panelX + 35). With the anchors set below, the two
        // texts sit on either side of that point.
        regenLabel = new SmallFontLabel(GameState.getEnergy().regenText(),
            (energyLabel.position.x + 5), panelY);
        energyLabel.setStyle(Anchor.RIGHT, Alignment.CENTER);
        regenLabel.setStyle(Anchor.LEFT, Alignment.CENTER);

        addChild(energyIcon);
        addChild(energyLabel);
        addChild(regenLabel);
    }

    public void dispose() {
        super.dispose();
        energyIcon = null;
        energyLabel = null;
        regenLabel = null;
    }

    public void tick() {
        super.tick();

        Energy energy = GameState.getEnergy();
        // The dirty flag is cleared here after reading, so this panel consumes the change signal.
        if (energy.dirty) {
            energyLabel.setText(energy.label());
            energy.dirty = false;
        }

        if (energy.regenDirty) {
            regenLabel.setText(energy.regenText());
            // regenDirty acts as a one-shot refresh signal for the regen text, cleared once shown.
            energy.regenDirty = false;
        }
    }
}

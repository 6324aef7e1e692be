package unnamed;

// ── StatBlock ─────────────────────────────────────────────────
// Raw Attributes plus the CombatStats derived from them.
// total holds offense + modifiers after compute().
public final class StatBlock {

    public Attributes   attributes;   // raw stats
    public CombatStats  offense;     // derived from attributes
    public CombatStats  modifiers;
    public CombatStats  total;       //  offense + modifiers

    public StatBlock() {
        attributes  = new Attributes();
        offense  = new CombatStats();
        modifiers  = new CombatStats();
        total    = new CombatStats();
    }

    // ── Lifecycle ─────────────────────────────────────────────

    /** Resets all fields to 0. */
    public void reset() {
        attributes.reset();
        offense.reset();
        modifiers.reset();
        total.reset();
    }

    /**
     * Derives offense from current Attributes, then rebuilds total.
     * Called by recalc().
     */
    public void compute() {
        // Attack
        offense.attack  =  1 * attributes.power;
        // Accuracy, dodge and counter scale with focus
        offense.accuracy = 9 * attributes.focus;
        offense.dodge   = 10 * attributes.focus;
        offense.counter = 10 * attributes.focus;
        // Turn and combo scale with speed
        offense.turn      = 10 * attributes.speed;
        offense.combo     = 10 * attributes.speed;

        // total = offense + modifiers
        total.reset();
        total.add(offense);
        total.add(modifiers);
   
    }

    /** Nulls the StatBlock so its memory can be reclaimed. */
    public void clear() {
        // After clear() any further call on this block throws NullPointerException.
        attributes  = null;
        offense  = null;
        modifiers  = null;
        total    = null;
    }
}

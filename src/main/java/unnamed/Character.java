package unnamed;

// ── Character ─────────────────────────────────────────────────
// Top-level stat aggregate for one combatant:
//   recalc()        — re-derives each block, then computeTotals()
//   computeTotals() — rebuilds total from the blocks, bonus health and caps
//   resetHealth()   — refills health to maxHealth
//   initBase()      — sets the base attributes from level then calls recalc()

public final class Character {

    // Progression
    public int level     = 1;
    public int maxHealth = 0;  // derived total health, set by computeTotals()
    public int health     = 0;  // refilled to maxHealth by resetHealth()
    public int bonusHealth = 0;

    // ── Layered stat blocks ───────────────────────────────────
    public CombatStats baseStats     = Layout.createDefaultStats();  // base combat stats

    public StatBlock base       = new StatBlock();   // level-based block
    public StatBlock weaponStats  = new StatBlock();   // weapon modifiers
    public StatBlock skillStats = new StatBlock();   // skill modifiers
    public Tactics tactics = new Tactics();
    public Attributes             bonus       = new Attributes();
    public StatBlock total    = new StatBlock();

    // ── Constructors ─────────────────────────────────────────

    protected Character() {
        bonusHealth = 0;
    }

    /**
     * Order matters: recalc must finish before resetHealth refills health to maxHealth.
     */
    public Character(int level) {
        this();
        this.level = level;
        initBase();
        recalc();
        resetHealth();
    }

    // ── Operational Methods ───────────────────────────────────

    /**
     * Re-derives each block, then rebuilds the totals.
     */
    public final void recalc() {
        base.compute();
        weaponStats.compute();
        skillStats.compute();
        computeTotals();
    }

    /**
     * Rebuilds every field of total from current raw values,
     * adds bonusHealth and caps the attributes.
     */
    public final void computeTotals() {
        // total is rebuilt fully, so recalc can run repeatedly.
        total.reset();

        total.attributes.add(base.attributes);
        total.attributes.add(weaponStats.attributes);
        total.attributes.add(skillStats.attributes);

        // Only offense gets baseStats and each block's total; total.modifiers stays zero after
        // reset.
        total.offense.add(baseStats);
        total.offense.add(base.total);
        total.offense.add(weaponStats.total);
        total.offense.add(skillStats.total);

        // bonusHealth is added before the 999 cap, so the sum can never pass 999.
        total.attributes.health   += bonusHealth;
        // Power, focus and speed are each capped at 100; only the total is capped, not the blocks.
        total.attributes.power         = Layout.min(total.attributes.power, 100);
        total.attributes.focus        = Layout.min(total.attributes.focus, 100);
        total.attributes.speed        = Layout.min(total.attributes.speed, 100);
        total.attributes.health        = Layout.min(total.attributes.health, 999);
        maxHealth = total.attributes.health;
    }

    public final void resetHealth() {
        health = maxHealth;
    }

    /**
     * Sets the base attributes from level, then calls recalc().
     * Base: health 40 +7 per level, power, focus and speed 1.
     */
    public final void initBase() {
        base.reset();
        // Level 1 gives 40 health, level 5 gives 40 + 28 = 68.
        base.attributes.health     = 40 + 7 * (level - 1);
        base.attributes.power = 1;
        base.attributes.focus  = 1;
        base.attributes.speed    = 1;
        // The constructor calls recalc again right after this.
        recalc();
    }

    // ── Debug ─────────────────────────────────────────────────
    public final void printStats() {
        System.out.print("Health : " + total.attributes.health + ", ");
        System.out.print("Power : " + total.attributes.power + ", ");
        System.out.print("Focus : " + total.attributes.focus + ", ");
        System.out.print("Speed : " + total.attributes.speed + "\n");

        System.out.print("Damage : "     + total.offense.attack + ", ");
        System.out.print("Turn : " + total.offense.turn + ", ");
        System.out.print("Combo : " + total.offense.combo + ", ");
        System.out.print("Counter : "     + total.offense.counter + ", ");
        System.out.print("Dodge : "     + total.offense.dodge + ", ");
        System.out.print("Accuracy : "+ total.offense.accuracy + "\n");
    }
}

package unnamed;

// ── CombatStats ───────────────────────────────────────────────
// Holds the combat stat fields. Used both in StatBlock
// sub-blocks and as their combined totals.
public final class CombatStats {

    public int attack;
    public int accuracy;
    public int dodge;
    public int turn;
    public int combo;
    public int counter;

    public CombatStats() { this(0, 0, 0, 0, 0, 0); }
    public CombatStats(int atk, int acc, int dge, int trn, int cmb, int cnt) {
        set(atk, acc, dge, trn, cmb, cnt);
    }

    private void set(int atk, int acc, int dge, int trn, int cmb, int cnt) {
        attack    = atk;
        accuracy  = acc;
        dodge     = dge;
        turn      = trn;
        combo     = cmb;
        counter   = cnt;
    }

    /** Adds another CombatStats into this one field-by-field. */
    public void add(CombatStats o) {
        attack    += o.attack;
        accuracy  += o.accuracy;
        dodge     += o.dodge;
        turn      += o.turn;
        combo     += o.combo;
        counter   += o.counter;
    }

    /** Clears all fields to 0 — used to reset totals before re-summation. */
    public void reset() { set(0, 0, 0, 0, 0, 0); }
}

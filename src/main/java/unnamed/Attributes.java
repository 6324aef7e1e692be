package unnamed;

// ── Attributes ────────────────────────────────────────────────
// Raw stat fields.
// Used both in StatBlock sub-blocks (base/gear/equip) and in Character.bonus.
public final class Attributes {

    public int health;
    public int power;
    public int focus;
    public int speed;

    /**
     * All four fields start at 0.
     */
    public Attributes() { this(0, 0, 0, 0); }
    private Attributes(int health, int power, int focus, int speed) { set(health, power, focus, speed); }

    private void set(int health, int power, int focus, int speed) {
        this.health = health;
        this.power  = power;
        this.focus  = focus;
        this.speed  = speed;
    }

    /** Adds another Attributes into this one field-by-field. */
    public void add(Attributes o) {
        health += o.health;
        power  += o.power;
        focus  += o.focus;
        speed  += o.speed;
    }

    /** Clears all fields to 0. */
    public void reset() { set(0, 0, 0, 0); }
}

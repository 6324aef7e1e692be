package unnamed;

// ── Tactics ───────────────────────────────────────────────────
// Battle rules granted by skills; rebuilt from scratch by Fighter.rebuildStats.
// Percent values unless noted.
public final class Tactics {

    /**
     * Java starts every field at 0 or false, and they keep those values until rebuildStats sets
     * them.
     */
    public int attackPower;       // damage on every attack
    public int swordSkill;        // damage when armed
    public int punchPower;        // damage when unarmed
    public int enrage;            // damage while health level is below 30
    public int fatalChance;       // chance of a 9999 hit when unarmed
    public int gatling;           // combo stat added when unarmed
    public int critChance;        // own critical chance
    public int critBlock;         // taken off the opponent's critical chance
    public int equipSpeed;        // equip chance
    public int disarm;            // disarm chance
    public int gripStrength;      // taken off the opponent's disarm chance
    public int aegis;             // chance a hit is cancelled
    public int defense;           // cut of unarmed damage taken
    public int armor;             // cut of armed damage taken
    public boolean ignoreGuard;   // skips the opponent's aegis, defense and armor
    public int lifeDrain;         // heal of damage dealt
    public int selfHeal;          // heal of own health on each move
    public boolean potionEnabled; // one potion per fight
    public int potionHeal;        // potion heal
    public boolean noBandage;     // opponent gets no drain, self-heal or potion
}

package unnamed;

// ── Battle class ──────────────────────────────────────────────
// Core combat loop.  Each call to fight() runs a full battle.
// Results are recorded in the actionsA / actionsB vectors as
// ActionStep entries.

public final class Battle {

    /**
     * Side 0 in every side-indexed helper and array below; fighterB is side 1.
     */
    public Fighter fighterA;
    public Fighter fighterB;

    /**
     * Raw Vectors of ActionStep, one per side; printLog casts each element back to ActionStep.
     */
    public java.util.Vector actionsA;
    public java.util.Vector actionsB;


    // Per-side cursors over the items to equip
    public WeaponCursor cursorA;
    public WeaponCursor cursorB;

    // One-shot flags
    public boolean[] potionUsed = new boolean[2];   // potion already used
    /**
     * Cleared by queueHit and by the disarm branch; finish() records whether the winner still had
     * this flag.
     */
    public boolean[] untouched = { true, true };   // false once the side has been hit

    /**
     * Set only by finish(); nothing resets it, so fight() loops on a given Battle only once.
     */
    private boolean finished = false;

    public Battle(Fighter a, Fighter b) {
        this.fighterA = a;
        this.fighterB = b;
        actionsA = new java.util.Vector();
        actionsB = new java.util.Vector();
        cursorA = new WeaponCursor(a);
        cursorB = new WeaponCursor(b);
    }

    // ── Main fight loop ───────────────────────────────────────
    public final void fight() {
        // Battle state is reset before the loop and again after it, so no per-battle value leaks
        // into or out of a fight.
        fighterA.resetBattle();
        fighterB.resetBattle();

        while (!finished) {
            // Roll which side acts this round
            int maxFirst = Layout.computeChanceMax(
                    fighterA.getSpeed(), fighterB.getSpeed());
            // rollChance is true with probability maxFirst/100, so maxFirst at or above 100 always
            // gives side A and at or below 0 always gives side B.
            int first = rollChance(maxFirst) ? 0 : 1;

            // ── Potion check: fires before action roll (once per fighter per battle) ──
            // Requires: opponent not blocked, potion skill, health level below 50, potion not yet used
            if (!fighter((first+1)%2).stats.tactics.noBandage
                && fighter(first).stats.tactics.potionEnabled
                    && fighter(first).getHealthLevel() < 50
                    && !potionUsed[first] && rollChance(100)) {
                // Integer arithmetic rounds down: health 37 gives bonus 18.
                int bonus = fighter(first).stats.health * 50 / 100;
                // This repeats the blocked test from the outer condition, so it is always true
                // here.
                if (!fighter((first+1)%2).stats.tactics.noBandage) {
                    actions(first).addElement(new ActionStep(ActionType.POTION, bonus));
                    applyHeal(first, bonus);
                    potionUsed[first] = true;
                    queueIdle((first+1)%2, 4);
                }
                // The round ends here whether or not a step was recorded; the loop then rolls a
                // fresh first side.
                continue; // turn consumed regardless
            }

            // ── Equip the next item from the cursor ──
            if (rollChance(25 + fighter(first).stats.tactics.equipSpeed) && weaponCursor(first).ready && !isArmed(first)) {
                WeaponCursor cursor = weaponCursor(first);
                int weaponIndex = -1;
                if (cursor.ready) {
                    // Each entry but the last only advances the cursor; the last also clears
                    // ready, so weaponIndex stays -1 only if index is already past the end.
                    if (cursor.cursor < cursor.order.length - 1) {
                        weaponIndex = cursor.order[cursor.cursor];
                        cursor.cursor++;
                    } else if (cursor.cursor == cursor.order.length - 1) {
                        // last entry: the cursor is used up
                        weaponIndex = cursor.order[cursor.cursor];
                        cursor.cursor++;
                        cursor.ready = false;
                    }
                }
                actions(first).addElement(new ActionStep(ActionType.EQUIP, weaponIndex));
                fighter(first).equipWeapon(weaponIndex);
                queueIdle((first+1)%2, 10);
                continue;
            }

            // ── Full action roll ──────────────────────────────
            double chance = fighter(first).getAccuracy();

            // Branches are tried in order counter, dodge, combo, disarm, normal; each later roll
            // happens only if every earlier one failed, so its real chance is lower than its own
            // percent.
            if (rollChance(Layout.computeChanceMid(chance,
                    fighter((first+1)%2).stats.total.offense.counter))) {
                // ── Counter-attack by the opponent ────────────
                int atk = rollDamage((first+1)%2);
                queueMove(first, false);
                queueIdle((first+1)%2, 4);
                int reduced = reduceDamage(first, atk, isArmed((first+1)%2));
                boolean counterCrit = true;
                // 9999 marks a fatal strike and skips the critical roll and the boost; counterCrit
                // then stays true.
                if (reduced != 9999 && (counterCrit = rollCritical((first+1)%2)))
                    reduced = boostDamage((first+1)%2, reduced);
                int counterDrain = calcDrain((first+1)%2, reduced);
                queueHit(first, reduced, counterCrit);
                actions((first+1)%2).addElement(new ActionStep(ActionType.COUNTER, 0, counterDrain));
                applyHeal((first+1)%2, counterDrain);
                // After the counter, the dead check is on the acting side first, not on the
                // opponent.
                if (isDead(first)) { finish(first); queueIdle((first+1)%2, 4); }
                else { queueMove(first, true); queueIdle((first+1)%2, 4); }

            } else if (rollChance(Layout.computeChanceHigh(fighter(first).getAccuracy(), fighter((first+1)%2).stats.total.offense.dodge))) {
                // ── Opponent dodges ────────────────────────────
                queueMove(first, false);
                queueIdle((first+1)%2, 4);
                actions((first+1)%2).addElement(new ActionStep(ActionType.DODGE));
                queueAttack(first, 0);
                queueMove(first, true);
                queueIdle((first+1)%2, 4);

            } else if (rollChance(Layout.computeChanceLow(fighter((first+1)%2).getCombo(), fighter( first).getCombo()))) {
                // ── Combo-attack: 2, 3, or 4 strikes ──────────
                // probability: 2-hits 75 %, 3-hits 20 %, 4-hits 5 %
                int roll = GameConfig.random.nextInt(100);
                // One roll of 0..99: 0-74 gives 2 hits, 75-94 gives 3, 95-99 gives 4.
                int numHits = roll < 75 ? 2 : roll < 95 ? 3 : 4;
                queueMove(first, false);
                queueIdle((first+1)%2, 4);
                // Every strike rolls its own damage, reduction and dodge; the death check waits
                // until all strikes are done, so strikes land even past zero health.
                for (int cs = 0; cs < numHits; cs++) {
                    int atk = rollDamage(first);
                    int reduced = reduceDamage((first+1)%2, atk, isArmed(first));
                    boolean comboCrit = true;
                    if (reduced != 9999 && (comboCrit = rollCritical(first)))
                        reduced = boostDamage(first, reduced);
                    int drain = calcDrain(first, reduced);
                    queueHit((first+1)%2, reduced, comboCrit);
                    actions(first).addElement(new ActionStep(ActionType.COMBO, cs + 1, drain));
                    applyHeal(first, drain);
                }
                queueMove(first, true);
                if (isDead((first+1)%2)) { finish((first+1)%2); queueIdle(first, 4); }
                else { queueIdle((first+1)%2, 4); }

            } else if (isArmed((first+1)%2) && rollChance(25 + fighter(first).stats.tactics.disarm - fighter((first+1)%2).stats.tactics.gripStrength)) {
                // ── Disarm slash ───────────────────────────────
                int atk = rollDamage(first);
                queueMove(first, false);
                queueIdle((first+1)%2, 4);
                int reduced = reduceDamage((first+1)%2, atk, isArmed(first));
                boolean disarmCrit = true;
                if (reduced != 9999 && (disarmCrit = rollCritical(first)))
                    reduced = boostDamage(first, reduced);
                int drain = calcDrain(first, reduced);
                actions((first+1)%2).addElement(new ActionStep(ActionType.DISARMED, reduced, disarmCrit ? 1 : 0));
                // takeDamage and the DISARMED step get the same amount, boosted on a critical roll.
                fighter((first+1)%2).takeDamage(reduced);
                fighter((first+1)%2).unequipWeapon();
                // The disarmed side is no longer untouched, just like a side that is hit.
                untouched[(first+1)%2] = false;
                actions(first).addElement(new ActionStep(ActionType.DISARM, 0, drain));
                applyHeal(first, drain);
                queueMove(first, true);
                if (isDead((first+1)%2)) { finish((first+1)%2); queueIdle(first, 4); }
                else { queueIdle((first+1)%2, 4); }

            } else {
                // ── Normal attack ──────────────────────────────
                attack(first, rollDamage(first));
                }
        }

        fighterA.resetBattle();
        fighterB.resetBattle();
    }

    // ── Helpers ───────────────────────────────────────────────

    private int rollDamage(int side) {
        return fighter(side).rollDamage();
    }

    private java.util.Vector actions(int side) {
        return side == 0 ? actionsA : actionsB;
    }

    private boolean isArmed(int side) {
        return fighter(side).armed;
    }

    private Fighter fighter(int side) {
        return side == 0 ? fighterA : fighterB;
    }

    private WeaponCursor weaponCursor(int side) {
        return side == 0 ? cursorA : cursorB;
    }

    private void finish(int side) {
        // The FAINT value is 1 if the winner still had untouched, else 0.
        actions(side).addElement(new ActionStep(ActionType.FAINT, untouched[(side+1)%2] ? 1 : 0));
        finished = true;
    }

    private boolean isDead(int side) {
        // Death needs a health level of exactly zero.
        return fighter(side).getHealthLevel() == 0;
    }

    private static boolean rollChance(int percent) {
        // nextInt(100) gives 0..99, so a percent of 0 or less never succeeds and 100 or more
        // always does.
        return GameConfig.random.nextInt(100) < percent;
    }

    private boolean rollCritical(int targetSide) {
        // 10 + critChance - critBlock percent, e.g. 10 + 15 - 5 gives 20 %.
        return GameConfig.random.nextInt(100) < 10 + fighter(targetSide).stats.tactics.critChance - fighter((targetSide+1)%2).stats.tactics.critBlock;
    }

    // ── Log printer ───────────────────────────────────────────
    /**
     * Prints both action queues side-by-side, one row per step.
     * Format per row: [A-action] value delay - [B-action] value delay
     */
    public final void printLog() {
        // Rows past the shorter queue are not printed.
        int rows = Layout.min(actionsA.size(), actionsB.size());
        for (int i = 0; i < rows; i++) {
            ActionStep a = (ActionStep) actionsA.elementAt(i);
            ActionStep b = (ActionStep) actionsB.elementAt(i);
            System.out.print(a.type.toString());
            System.out.print(" ");
            System.out.print(a.value);
            System.out.print(" ");
            System.out.print(a.delay);
            System.out.print(" - ");
            System.out.print(b.type.toString());
            System.out.print(" ");
            System.out.print(b.value);
            System.out.print(" ");
            System.out.print(b.delay);
            System.out.println("");
        }
    }


    // ── Action recording helpers ──────────────────────────────

    private void attack(int attacker, int rawDamage) {
        queueMove(attacker, false);
        queueIdle((attacker+1)%2, 4);
        int reduced = reduceDamage((attacker+1)%2, rawDamage, isArmed(attacker));
        boolean critical = true;
        // A true roll boosts the damage; a fatal 9999 skips the roll and keeps critical true.
        if (reduced != 9999 && (critical = rollCritical(attacker)))
            reduced = boostDamage(attacker, reduced);
        int drain = calcDrain(attacker, reduced);
        queueHit((attacker+1)%2, reduced, critical);
        queueAttack(attacker, drain);
        applyHeal(attacker, drain);
        queueMove(attacker, true);
        if (isDead((attacker+1)%2)) { finish((attacker+1)%2); queueIdle(attacker, 4); }
        else { queueIdle((attacker+1)%2, 4); }
    }

    /**
     * @param side          protector side (0=A, 1=B)
     * @param rawDamage     incoming damage before reduction (9999 skips all reductions)
     * @param armed         true when the attacker holds a weapon; selects the percentage applied
     */
    private int reduceDamage(int side, int rawDamage, boolean armed) {
        // An immune attacker also bypasses the aegis chance below, and the 9999 fatal value passes
        // through unchanged.
        if (fighter((side+1)%2).stats.tactics.ignoreGuard) return rawDamage;  // attacker ignores all reductions
        Fighter defender = fighter(side);
        boolean isFatal = (rawDamage == 9999);
        if (!isFatal) {
            // chance to negate the hit entirely
            if (defender.stats.tactics.aegis > 0 && GameConfig.random.nextInt(100) < defender.stats.tactics.aegis)
                return 0;
            // Which percentage applies depends on armed: false uses defense, true uses
            // armor. At most one of them is applied, defense first.
            if (!armed && defender.stats.tactics.defense != 0)
                return rawDamage * (100 - defender.stats.tactics.defense) / 100;
            if (armed && defender.stats.tactics.armor != 0)
                return rawDamage * (100 - defender.stats.tactics.armor) / 100;
        }
        return rawDamage;
    }

    private int calcDrain(int side, int rawDamage) {
        if (fighter((side+1)%2).stats.tactics.noBandage) return 0;
        // lifeDrain is a percentage of the reduced damage: 60 at rate 50 gives 30.
        return fighter(side).stats.tactics.lifeDrain * rawDamage / 100;
    }

    private int boostDamage(int attacker, int rawDamage) {
        // At least +30 %, plus 4 % per point of power: 50 with power 5 gives 50*150/100 = 75.
        return rawDamage * (100 + 30 + 4 * fighter(attacker).getPower()) / 100;
    }

    // ── ActionStep helpers  ────────────────────────
    private void queueIdle(int side, int delay) {
        // Pads the other side's queue with an IDLE step so both queues stay in step for printLog.
        actions(side).addElement(new ActionStep(ActionType.IDLE, delay));
    }

    /** Records an ATTACK step with the given value. */
    private void queueAttack(int attacker, int value) {
        actions(attacker).addElement(new ActionStep(ActionType.ATTACK, 0, value));
    }

    /** Records a HIT step and applies the damage to the defender. */
    private void queueHit(int defender, int rawDamage, boolean critical) {
        actions(defender).addElement(new ActionStep(ActionType.HIT, rawDamage, critical ? 1 : 0));
        fighter(defender).takeDamage(rawDamage);
        untouched[defender] = false;
    }

    /** Passes the amount to heal() on the given side. */
    private void applyHeal(int side, int amount) {
        fighter(side).heal(amount);
    }

    /**
     * Records a RETREAT step, or a MOVE step with its self-heal amount.
     * @param side     the side taking the move
     * @param retreat  true for RETREAT, false for MOVE
     */
    private void queueMove(int side, boolean retreat) {
        if (retreat) actions(side).addElement(new ActionStep(ActionType.RETREAT));
        else {
        int heal = 0;
        // heal is always 0 at this point, so only the blocked flag decides whether the heal is
        // computed.
        if (!fighter((side+1)%2).stats.tactics.noBandage && heal == 0)
            heal = fighter(side).stats.tactics.selfHeal * fighter(side).stats.health / 100;
        actions(side).addElement(new ActionStep(ActionType.MOVE, heal));
        applyHeal(side, heal);
    }
    }

}

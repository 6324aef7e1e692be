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
    public TargetCursor turnA;
    public TargetCursor turnB;

    // One-shot flags
    public boolean[] guarded = new boolean[2];   // potion already used
    /**
     * Cleared by consumeSkill and by the disarm branch; finish() records whether the winner's
     * opponent still had this flag.
     */
    public boolean[] canAct = { true, true };   // false once the side has been hit

    /**
     * Set only by finish(); nothing resets it, so fight() loops on a given Battle only once.
     */
    private boolean finished = false;

    public Battle(Fighter a, Fighter b) {
        this.fighterA = a;
        this.fighterB = b;
        actionsA = new java.util.Vector();
        actionsB = new java.util.Vector();
        turnA = new TargetCursor(a);
        turnB = new TargetCursor(b);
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
            if (!fighter((first+1)%2).battle.tactics.noBandage
                && fighter(first).battle.tactics.potionEnabled
                    && fighter(first).getHealthLevel() < 50
                    && !guarded[first] && rollChance(100)) {
                // Integer arithmetic rounds down: health 37 gives bonus 18.
                int bonus = fighter(first).battle.health * 50 / 100;
                // This repeats the blocked test from the outer condition, so it is always true
                // here.
                if (!fighter((first+1)%2).battle.tactics.noBandage) {
                    actions(first).addElement(new ActionStep(ActionType.POTION, bonus));
                    applyDamage(first, bonus);
                    guarded[first] = true;
                    addAction((first+1)%2, 4);
                }
                // The round ends here whether or not a step was recorded; the loop then rolls a
                // fresh first side.
                continue; // turn consumed regardless
            }

            // ── Equip the next item from the cursor ──
            if (rollChance(25 + fighter(first).battle.tactics.equipSpeed) && turn(first).ready && !isFrozen(first)) {
                TargetCursor cursor = turn(first);
                int matIdx = -1;
                if (cursor.ready) {
                    // Each entry but the last only advances the cursor; the last also clears
                    // ready, so matIdx stays -1 only if index is already past the end.
                    if (cursor.cursor < cursor.order.length - 1) {
                        matIdx = cursor.order[cursor.cursor];
                        cursor.cursor++;
                    } else if (cursor.cursor == cursor.order.length - 1) {
                        // last entry: the cursor is used up
                        matIdx = cursor.order[cursor.cursor];
                        cursor.cursor++;
                        cursor.ready = false;
                    }
                }
                actions(first).addElement(new ActionStep(ActionType.EQUIP, matIdx));
                fighter(first).equipWeapon(matIdx);
                addAction((first+1)%2, 10);
                continue;
            }

            // ── Full action roll ──────────────────────────────
            double chance = fighter(first).getAccuracy();

            // Branches are tried in order counter, dodge, combo, disarm, normal; each later roll
            // happens only if every earlier one failed, so its real chance is lower than its own
            // percent.
            if (rollChance(Layout.computeChanceMid(chance,
                    fighter((first+1)%2).battle.total.offense.counter))) {
                // ── Counter-attack by the opponent ────────────
                int atk = getAttack((first+1)%2);
                queueEnd(first, false);
                addAction((first+1)%2, 4);
                int reduced = reduceDamage(first, atk, isFrozen((first+1)%2));
                boolean counterHit = true;
                // 9999 marks a miss and skips the dodge roll and the boost; counterHit then stays
                // true.
                if (reduced != 9999 && (counterHit = rollDodge((first+1)%2)))
                    reduced = boostDamage((first+1)%2, reduced);
                int counterDmg = calcDamage((first+1)%2, reduced);
                consumeSkill(first, reduced, counterHit);
                actions((first+1)%2).addElement(new ActionStep(ActionType.COUNTER, 0, counterDmg));
                applyDamage((first+1)%2, counterDmg);
                // After the counter, the dead check is on the acting side first, not on the
                // opponent.
                if (isDead(first)) { finish(first); addAction((first+1)%2, 4); }
                else { queueEnd(first, true); addAction((first+1)%2, 4); }

            } else if (rollChance(Layout.computeChanceHigh(fighter(first).getAccuracy(), fighter((first+1)%2).battle.total.offense.dodge))) {
                // ── Opponent dodges ────────────────────────────
                queueEnd(first, false);
                addAction((first+1)%2, 4);
                actions((first+1)%2).addElement(new ActionStep(ActionType.DODGE));
                queueBuff(first, 0);
                queueEnd(first, true);
                addAction((first+1)%2, 4);

            } else if (rollChance(Layout.computeChanceLow(fighter((first+1)%2).getDefense(), fighter( first).getDefense()))) {
                // ── Combo-attack: 2, 3, or 4 strikes ──────────
                // probability: 2-hits 75 %, 3-hits 20 %, 4-hits 5 %
                int roll = GameConfig.random.nextInt(100);
                // One roll of 0..99: 0-74 gives 2 hits, 75-94 gives 3, 95-99 gives 4.
                int numHits = roll < 75 ? 2 : roll < 95 ? 3 : 4;
                queueEnd(first, false);
                addAction((first+1)%2, 4);
                // Every strike rolls its own damage, reduction and dodge; the death check waits
                // until all strikes are done, so strikes land even past zero health.
                for (int cs = 0; cs < numHits; cs++) {
                    int atk = getAttack(first);
                    int reduced = reduceDamage((first+1)%2, atk, isFrozen(first));
                    boolean comboHit = true;
                    if (reduced != 9999 && (comboHit = rollDodge(first)))
                        reduced = boostDamage(first, reduced);
                    int d = calcDamage(first, reduced);
                    consumeSkill((first+1)%2, reduced, comboHit);
                    actions(first).addElement(new ActionStep(ActionType.COMBO, cs + 1, d));
                    applyDamage(first, d);
                }
                queueEnd(first, true);
                if (isDead((first+1)%2)) { finish((first+1)%2); addAction(first, 4); }
                else { addAction((first+1)%2, 4); }

            } else if (isFrozen((first+1)%2) && rollChance(25 + fighter(first).battle.tactics.disarm - fighter((first+1)%2).battle.tactics.gripStrength)) {
                // ── Disarm slash ───────────────────────────────
                int atk = getAttack(first);
                queueEnd(first, false);
                addAction((first+1)%2, 4);
                int reduced = reduceDamage((first+1)%2, atk, isFrozen(first));
                boolean disarmHit = true;
                if (reduced != 9999 && (disarmHit = rollDodge(first)))
                    reduced = boostDamage(first, reduced);
                int d = calcDamage(first, reduced);
                actions((first+1)%2).addElement(new ActionStep(ActionType.DISARMED, reduced, disarmHit ? 1 : 0));
                // takeDamage and the DISARMED step get the same amount, boosted on a critical roll.
                fighter((first+1)%2).takeDamage(reduced);
                fighter((first+1)%2).unequipWeapon();
                // The disarmed side loses canAct just like a side that is hit.
                canAct[(first+1)%2] = false;
                actions(first).addElement(new ActionStep(ActionType.DISARM, 0, d));
                applyDamage(first, d);
                queueEnd(first, true);
                if (isDead((first+1)%2)) { finish((first+1)%2); addAction(first, 4); }
                else { addAction((first+1)%2, 4); }

            } else {
                // ── Normal attack ──────────────────────────────
                attack(first, getAttack(first));
                }
        }

        fighterA.resetBattle();
        fighterB.resetBattle();
    }

    // ── Helpers ───────────────────────────────────────────────

    private int getAttack(int side) {
        return fighter(side).rollDamage();
    }

    private java.util.Vector actions(int side) {
        return side == 0 ? actionsA : actionsB;
    }

    private boolean isFrozen(int side) {
        return fighter(side).inBattle;
    }

    private Fighter fighter(int side) {
        return side == 0 ? fighterA : fighterB;
    }

    private TargetCursor turn(int side) {
        return side == 0 ? turnA : turnB;
    }

    private void finish(int side) {
        // The FAINT value is 1 if the winner still had canAct, else 0.
        actions(side).addElement(new ActionStep(ActionType.FAINT, canAct[(side+1)%2] ? 1 : 0));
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

    private boolean rollDodge(int targetSide) {
        // 10 + critChance - critBlock percent, e.g. 10 + 15 - 5 gives 20 %.
        return GameConfig.random.nextInt(100) < 10 + fighter(targetSide).battle.tactics.critChance - fighter((targetSide+1)%2).battle.tactics.critBlock;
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

    private void attack(int atker, int rawDamage) {
        queueEnd(atker, false);
        addAction((atker+1)%2, 4);
        int reduced = reduceDamage((atker+1)%2, rawDamage, isFrozen(atker));
        boolean hit = true;
        // A true roll boosts the damage; a miss (9999) skips the roll and keeps hit true.
        if (reduced != 9999 && (hit = rollDodge(atker)))
            reduced = boostDamage(atker, reduced);
        int damage = calcDamage(atker, reduced);
        consumeSkill((atker+1)%2, reduced, hit);
        queueBuff(atker, damage);
        applyDamage(atker, damage);
        queueEnd(atker, true);
        if (isDead((atker+1)%2)) { finish((atker+1)%2); addAction(atker, 4); }
        else { addAction((atker+1)%2, 4); }
    }

    /**
     * @param side          protector side (0=A, 1=B)
     * @param rawDamage     incoming damage before reduction (9999 skips all reductions)
     * @param isPhysical    selects which armor percentage applies
     */
    private int reduceDamage(int side, int rawDamage, boolean isPhysical) {
        // An immune attacker also bypasses the dodge chance below, and the 9999 miss value passes
        // through unchanged.
        if (fighter((side+1)%2).battle.tactics.ignoreGuard) return rawDamage;  // attacker ignores all reductions
        Fighter g = fighter(side);
        boolean physical = isPhysical;
        int dmg = rawDamage;
        boolean isMiss = (dmg == 9999);
        if (!isMiss) {
            // chance to negate the hit entirely
            if (g.battle.tactics.aegis > 0 && GameConfig.random.nextInt(100) < g.battle.tactics.aegis)
                return 0;
            // Which percentage applies depends on isPhysical: false uses defense, true uses
            // armor. At most one of them is applied, defense first.
            if (!physical && g.battle.tactics.defense != 0)
                return dmg * (100 - g.battle.tactics.defense) / 100;
            if (physical && g.battle.tactics.armor != 0)
                return dmg * (100 - g.battle.tactics.armor) / 100;
        }
        return dmg;
    }

    private int calcDamage(int side, int rawDamage) {
        if (fighter((side+1)%2).battle.tactics.noBandage) return 0;
        // lifeDrain is a percentage of the reduced damage: 60 at rate 50 gives 30.
        int dmg = fighter(side).battle.tactics.lifeDrain * rawDamage / 100;
        return dmg;
    }

    private int boostDamage(int attacker, int rawDamage) {
        // At least +30 %, plus 4 % per point of power: 50 with power 5 gives 50*150/100 = 75.
        return rawDamage * (100 + 30 + 4 * fighter(attacker).getPower()) / 100;
    }

    // ── ActionStep helpers  ────────────────────────
    private void addAction(int defender, int delay) {
        // Pads the other side's queue with an IDLE step so both queues stay in step for printLog.
        actions(defender).addElement(new ActionStep(ActionType.IDLE, delay));
    }

    /** Records an ATTACK step with the given value. */
    private void queueBuff(int attacker, int value) {
        actions(attacker).addElement(new ActionStep(ActionType.ATTACK, 0, value));
    }

    /** Records a HIT step and applies the damage to the defender. */
    private void consumeSkill(int defender, int rawDamage, boolean isPhysical) {
        actions(defender).addElement(new ActionStep(ActionType.HIT, rawDamage, isPhysical ? 1 : 0));
        fighter(defender).takeDamage(rawDamage);
        canAct[defender] = false;
    }

    /** Passes the amount to heal() on the given side. */
    private void applyDamage(int defender, int damage) {
        // Despite the name, this calls heal() on the side given, so every "damage" routed through
        // here adds to that side's own health.
        fighter(defender).heal(damage);
    }

    /**
     * Records a RETREAT step, or a MOVE step with its drain amount.
     * @param side     the side taking the move
     * @param turnend  true for RETREAT, false for MOVE
     */
    private void queueEnd(int side, boolean turnend) {
        if (turnend) actions(side).addElement(new ActionStep(ActionType.RETREAT));
        else {
        int dmg = 0;
        // dmg is always 0 at this point, so only the blocked flag decides whether the drain is
        // computed.
        if (!fighter((side+1)%2).battle.tactics.noBandage && dmg == 0)
            dmg = fighter(side).battle.tactics.selfHeal * fighter(side).battle.health / 100;
        actions(side).addElement(new ActionStep(ActionType.MOVE, dmg));
        applyDamage(side, dmg);
    }
    }

}

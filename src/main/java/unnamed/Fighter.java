/*
 * Holds one fighter's name, looks, level, stats, skills and weapons, and applies level-ups,
 * stat-point spending and battle damage to them. Stats live in a Character whose base, skill and
 * weapon parts are recombined. rebuildStats redoes the skill part and tactics from the skill list,
 * and equipWeapon and unequipWeapon set the weapon modifiers; both paths end in computeTotals.
 * State is exported and restored as int arrays for appearance, experience, base attributes, skill
 * ids and weapon ids, and the copy constructor rebuilds a fighter from them. Level-ups queue
 * PopupMessage entries on GameConfig.queue and call Game.save. Skills and weapons are each limited
 * to 10 entries.
 */
package unnamed;

import java.util.Vector;

public class Fighter {

    public Gender gender;
    public String name;
    public Level experience;
    public Energy energy;
    public TimeState bossTimer;
    public Character stats;
    /**
     * True while equipWeapon's modifiers are applied; rollDamage, getCombo and the sprite branch
     * on it, and unequipWeapon clears it.
     */
    public boolean armed = false;
    /**
     * Stat-point budget: starts at calcBasePoints(level), grows by 2 per level-up and shrinks by
     * the spent points when resetPoints commits them.
     */
    public int maxPoints = 0;

    public Vector skills;
    public Vector weapons;
    /**
     * Skill and weapon grants earned on level-up but not yet learned, for instance because all 10
     * slots were full; learnPendingSkills and learnPendingWeapons use them up.
     */
    public int pendingSkills = 0;
    public int pendingWeapons = 0;
    /**
     * Points spent through spendPoint since the last resetPoints; maxPoints - usedPoints is what
     * is left to spend.
     */
    public int usedPoints = 0;

    /**
     * Appearance variants, each picked in 0..3 by the constructor and exported by getAppearance.
     */
    public int hairIndex;
    public int clothIndex;
    public int pantsIndex;
    public int bossLevel = 1;
    /**
     * One flag per stat index 0..3 (health, power, focus, speed), cleared the first time
     * spendPoint raises that stat; no method of this class sets it back.
     */
    public boolean[] untouched = {true, true, true, true};

    /**
     * Copies by rebuilding from the saved arrays, so the copy gets fresh skill and weapon objects;
     * appearance, experience, stats, point budget and pending gains are overwritten after the
     * random defaults.
     */
    public Fighter(Fighter fighter) {
        // The delegated constructor draws a random gender, name, appearance and starting kit,
        // which the setters below replace; usedPoints, untouched, bossLevel and armed keep their
        // fresh defaults.
        this(fighter.experience.level);
        name = fighter.name;
        setAppearance(fighter.getAppearance());
        // Runs before setAttributes so stats.level already holds the copied level when recalc is
        // called.
        setExperienceState(fighter.getExperienceState());
        setAttributes(fighter.getAttributes());
        // Recreates skills from their ids and rebuilds skill stats and tactics; weapons are then
        // recreated from ids without equipping any.
        setSkillIds(fighter.getSkillIds());
        setWeaponIds(fighter.getWeaponIds());
        maxPoints = fighter.maxPoints;
        pendingSkills = fighter.pendingSkills;
        pendingWeapons = fighter.pendingWeapons;
    }

    public Fighter(int level) {
        this(level, Gender.random());
    }

    public Fighter(int level, int nameIndex, boolean randomPoints) {
        this(level, Gender.random(), nameIndex);

        // Same budget as calcBasePoints: level 5 gives 10 + 4*2 = 18 points, scattered at random
        // below.
        int totalPoints = 10 + (stats.level - 1 << 1);
        int[] distribution = new int[4];

        for (int i = 0; i < totalPoints; i++) {
            // Each point goes to one of the four stats with equal chance.
            distribution[GameConfig.random.nextInt(4)]++;
        }

        // A health point is worth 7, the same as in spendPoint and on level-up.
        stats.base.attributes.health += distribution[0] * 7;
        stats.base.attributes.power += distribution[1];
        stats.base.attributes.focus += distribution[2];
        stats.base.attributes.speed += distribution[3];
        // Recomputes derived stats after the base attributes changed.
        stats.recalc();
    }

    private Fighter(int level, Gender gender) {
        this(level, gender, NameGenerator.randomName(gender));
    }

    private Fighter(int level, Gender gender, int nameIndex) {
        this(level, gender, NameGenerator.nameFor(gender, nameIndex));
    }

    public Fighter(int level, Gender gender, String nameString) {
        // stats must exist before the starting skills, because addStartingSkills ends with
        // rebuildStats writing into it.
        stats = new Character(level);
        name = nameString;
        skills = new Vector();
        weapons = new Vector();
        maxPoints = calcBasePoints(level);
        // Starting weapons and skills are added with showMessage false, so no popups are queued
        // while building.
        addStartingWeapons(level);
        addStartingSkills(level);
        this.gender = gender;
        // Experience starts with 0 points at the given level.
        experience = new Level(0, level);
        energy = new Energy();
        bossTimer = new TimeState();
        hairIndex = GameConfig.random.nextInt(4);
        clothIndex = GameConfig.random.nextInt(4);
        pantsIndex = GameConfig.random.nextInt(4);
        armed = false;
    }

    /**
     * Releases the stats parts, skill texts and both lists; afterwards any method that reads
     * stats, skills or weapons throws NullPointerException.
     */
    public final void clear() {
        gender = null;
        name = null;
        experience = null;
        energy = null;
        bossTimer = null;
        stats.base.clear();
        stats.weaponStats.clear();
        stats.skillStats.clear();
        stats.total.clear();
        stats.base = null;
        stats.weaponStats = null;
        stats.skillStats = null;
        stats.total = null;
        stats.tactics = null;
        stats.baseStats = null;
        stats.bonus = null;
        stats = null;

        for (int i = 0; i < skills.size(); i++) {
            Skill skill = (Skill) skills.elementAt(i);
            skill.name = null;
            skill.description = null;
        }

        skills.removeAllElements();
        weapons.removeAllElements();
        skills = null;
        weapons = null;
    }

    private void addStartingWeapons(int level) {
        // level/2 weapons, at most 10: level 7 gives 3, level 1 gives none.
        int count = Layout.min(level / 2, 10);

        for (int i = 0; i < count; i++) {
            addRandomWeapon(false);
        }
    }

    private void addStartingSkills(int level) {
        // level-1 skills, at most 10: level 1 gets none and level 4 gets 3; stats are rebuilt once
        // after the loop.
        int count = Layout.min(level - 1, 10);

        for (int i = 0; i < count; i++) {
            learnRandomSkill(false);
        }

        rebuildStats();
    }

    private static int calcBasePoints(int level) {
        // Point budget for a level: 10 plus 2 per level above 1, so level 1 gives 10 and level 4
        // gives 16.
        return 10 + (level - 1 << 1);
    }

    public final void resetBattle() {
        // Weapon modifiers are cleared before resetHealth, so the fighter begins the next battle
        // unarmed.
        unequipWeapon();
        stats.resetHealth();
    }

    // Remaining health in percent, never below 6 while still alive
    public final int getHealthLevel() {
        if (stats.health == 0) {
            return 0;
        }

        // Ceiling of the percentage: 150 of 200 gives 75, while 1 of 200 rounds up to 1 and is
        // then raised to 6.
        int ratio = (int) Math.ceil((double) (stats.health * 100) / stats.maxHealth);
        return Layout.max(ratio, 6);
    }

    public final boolean spendPoint(int statIndex) {
        // Writes into stats.bonus rather than base, so resetPoints(false) can undo it; it fails
        // when no point is left or the index is outside 0..3, which also keeps untouched from
        // being indexed out of range.
        if (maxPoints - usedPoints <= 0) {
            return false;
        }

        boolean spent = false;
        switch (statIndex) {
            case 0:
                stats.bonus.health += 7;
                spent = true;
                break;
            case 1:
                stats.bonus.power++;
                spent = true;
                break;
            case 2:
                stats.bonus.focus++;
                spent = true;
                break;
            case 3:
                stats.bonus.speed++;
                spent = true;
                break;
        }

        if (spent) {
            if (untouched[statIndex]) {
                untouched[statIndex] = false;
            }

            usedPoints++;
        }

        return spent;
    }

    public final void resetPoints(boolean permanent) {
        // permanent folds the bonus into base attributes, removes the spent points from maxPoints
        // and saves; otherwise the bonus is discarded and the points can be spent again; both
        // branches refill health through resetHealth.
        if (permanent) {
            // Base must absorb the bonus before reset clears it, or the spent points would be
            // lost.
            stats.base.attributes.add(stats.bonus);
            stats.bonus.reset();
            stats.recalc();
            stats.resetHealth();
            // For example a budget of 14 with 4 used leaves maxPoints 10 and usedPoints 0.
            maxPoints -= usedPoints;
            usedPoints = 0;
            Game.save();
        } else {
            stats.bonus.reset();
            stats.recalc();
            stats.resetHealth();
            usedPoints = 0;
        }
    }

    public final boolean hasChangedPoints() {
        // True once the remaining budget differs from the level's base: at level 3 (base 14),
        // spending 2 points leaves 12 and returns true.
        if (maxPoints - usedPoints != calcBasePoints(getLevel())) {
            return true;
        }

        return false;
    }

    public int getLevel() {
        return stats.level;
    }

    public final int getPower() {
        // Each stat getter adds the uncommitted spendPoint bonus to the computed total.
        return stats.total.attributes.power + stats.bonus.power;
    }

    public final int getHealth() {
        return stats.total.attributes.health + stats.bonus.health;
    }

    public final int getFocus() {
        return stats.total.attributes.focus + stats.bonus.focus;
    }

    public final int getSpeed() {
        return stats.total.attributes.speed + stats.bonus.speed;
    }

    private int getEnrageBonus() {
        // The enrage bonus applies only when the health level is below 30 percent.
        return getHealthLevel() < 30 ? stats.tactics.enrage : 0;
    }

    public int rollDamage() {
        // Unarmed fighters may land an instant knockout
        if (!armed && stats.tactics.fatalChance > 0 && GameConfig.random.nextInt(100) < stats.tactics.fatalChance) {
            // takeDamage clamps the resulting health at 0.
            return 9999;
        }

        // 0..40, giving a final multiplier between 80% and 120%.
        int variance = GameConfig.random.nextInt(41);
        int damage = 0;

        if (armed) {
            // Armed attacks add the armed-damage tactic; unarmed ones add punch power in its
            // place.
            damage = stats.total.offense.attack * (100 + stats.tactics.attackPower + getEnrageBonus() + stats.tactics.swordSkill) / 100;
        } else {
            // For example attack 50, attackPower 10, no enrage or punch power: 50 * 110 / 100 =
            // 55.
            damage = stats.total.offense.attack * (100 + stats.tactics.attackPower + getEnrageBonus() + stats.tactics.punchPower) / 100;
        }

        // Continuing the example, variance 0 gives 55 * 80 / 100 = 44 and variance 40 gives 66;
        // integer division drops fractions.
        return (damage * (variance + 80)) / 100;
    }

    public final int getAccuracy() {
        return stats.total.offense.accuracy;
    }

    public final int getCombo() {
        // Unarmed fighters add the gatling tactic to their combo.
        return armed ? stats.total.offense.combo : stats.total.offense.combo + stats.tactics.gatling;
    }

    public final void takeDamage(int amount) {
        // Health stops at 0, and getHealthLevel then reports 0.
        stats.health = Layout.max(stats.health - amount, 0);
    }

    public final void heal(int amount) {
        // Healing is capped at maxHealth.
        stats.health = Layout.min(stats.health + amount, stats.maxHealth);
    }

    public final void gainExperience(int amount, boolean showMessage) {

        boolean leveledUp = false;
        // No experience accrues at or above the current cap; at most one level is gained per call,
        // so surplus experience stays in points.
        if (experience.level < GameState.levelCap) {
            experience.points += amount;
            // totalXp keeps the running sum across levels.
            experience.totalXp += amount;

            // For example 90 points plus 30 against nextCost 100 levels up and carries 20 over.
            if (experience.points >= experience.nextCost) {
                experience.points -= experience.nextCost;
                experience.level++;

                // Below the default cap the next cost comes from Level.costFor; at it, points are
                // pinned to the last cost.
                if (experience.level < GameState.defaultLevelCap) {
                    experience.nextCost = Level.costFor(experience.level);
                } else {
                    experience.points = experience.nextCost;
                }

                leveledUp = true;
            }
        }

        if (leveledUp) {
            // Level-up effects: energy time advances by 5, stats level and base health rise, and 2
            // stat points plus one pending skill are granted.
            energy.advanceTime(5);
            stats.level++;
            stats.base.attributes.health += 7;
            stats.recalc();
            GameConfig.queue.addElement(new PopupMessage("LEVEL UP!", new String[]{"LIFE increased by 7", "You get 2 Stat Point."}));
            maxPoints += 2;
            pendingSkills++;

            // Even levels also grant a weapon: reaching level 4 does, reaching level 5 does not.
            if (getLevel() % 2 == 0) {
                pendingWeapons++;
            }

            // Tries to learn the grants at once with popups; any grant that finds no free slot
            // stays pending.
            applyPendingGains(true);
            rebuildStats();
        }

        // Shown only while levelCap sits below defaultLevelCap, that is while a higher cap exists.
        if (experience.level >= GameState.levelCap && showMessage && GameState.levelCap < GameState.defaultLevelCap) {
            GameConfig.queue.addElement(new PopupMessage("LEVEL CAP!", "You have reached level cap. Upgrade level cap to continue leveling up."));
        }

        // Saves on every call, even when no experience was added.
        Game.save();
    }

    private boolean addRandomWeapon(boolean showMessage) {
        // 10 slots, the same limit hasWeaponSlot checks.
        if (weapons.size() < 10) {
            Weapon weapon = Weapon.createRandom();
            weapons.addElement(weapon);

            if (showMessage) {
                GameConfig.queue.addElement(new PopupMessage("NEW WEAPON!", weapon.typeId, weapon.getDisplayName().toUpperCase(), false));
            }

            return true;
        }

        if (showMessage) {
            GameConfig.queue.addElement(new PopupMessage("NO WEAPON SLOT!", "Please delete any weapon to get new weapon."));
        }

        return false;
    }

    public final boolean hasWeaponSlot() {
        return weapons.size() < 10;
    }

    private boolean learnRandomSkill(boolean showMessage) {
        if (hasSkillSlot()) {

            int[] known = getSkillIds();
            // Candidate ids 0 through 27, each equally likely on every draw.
            int[] pool = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9,
                                   10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
                                   20, 21, 22, 23, 24, 25, 26, 27};
            int chosen;

            // Draw until a skill the fighter does not know yet comes up
            do {
                chosen = pool[GameConfig.random.nextInt(pool.length)];
            } while (!Skill.notContains(chosen, known));
            // Stats are left unchanged here; addStartingSkills and applyPendingGains rebuild them
            // afterwards.
            Skill skill = Skill.create(chosen);
            skills.addElement(skill);

            if (showMessage) {
                GameConfig.queue.addElement(new PopupMessage("NEW SKILL!", skill.id, skill.name.toUpperCase(), true));
            }

            return true;
        }

        if (showMessage) {
            GameConfig.queue.addElement(new PopupMessage("NO SKILL SLOT!", "Please delete any skill to learn new skill."));
        }

        return false;
    }

    public final boolean hasSkillSlot() {
        return skills.size() < 10;
    }

    public final int[] getAttributes() {
        // Base attributes only, in the order health, power, focus, speed; setAttributes reads the
        // same four indices and recalculates.
        Attributes attrs = stats.base.attributes;
        return new int[]{attrs.health, attrs.power, attrs.focus, attrs.speed};
    }

    public final void setAttributes(int[] values) {
        Attributes attrs = stats.base.attributes;
        attrs.health = values[0];
        attrs.power = values[1];
        attrs.focus = values[2];
        attrs.speed = values[3];
        stats.recalc();
    }

    public final int[] getAppearance() {
        // Layout is gender code, hair, cloth, pants; setAppearance reads the same order.
        return new int[]{gender.getCode(), hairIndex, clothIndex, pantsIndex};
    }

    public final void setAppearance(int[] values) {
        gender = Gender.fromCode(values[0]);
        hairIndex = values[1];
        clothIndex = values[2];
        pantsIndex = values[3];
    }

    public final int[] getExperienceState() {
        // Layout is points then level, read back by setExperienceState.
        return new int[]{experience.points, experience.level};
    }

    /**
     * Level is taken from the saved state so stats.level matches experience.level.
     */
    public final void setExperienceState(int[] values) {
        experience.compute(values[0], values[1]);
        stats.level = values[1];
    }

    public final int[] getSkillIds() {
        // Ids in list order; setSkillIds recreates skills from them with Skill.create and rebuilds
        // stats.
        int[] ids = new int[skills.size()];

        for (int i = 0; i < ids.length; i++) {
            Skill skill = (Skill) skills.elementAt(i);
            ids[i] = skill.id;
        }

        return ids;
    }

    public final void setSkillIds(int[] ids) {
        skills.removeAllElements();

        for (int i = 0; i < ids.length; i++) {
            skills.addElement(Skill.create(ids[i]));
        }

        rebuildStats();
    }

    public final int[] getWeaponIds() {
        // Each id packs type*10+quality, so type 2 quality 3 is 23; setWeaponIds decodes it
        // through the Weapon(int) constructor.
        int[] ids = new int[weapons.size()];

        for (int i = 0; i < ids.length; i++) {
            Weapon weapon = (Weapon) weapons.elementAt(i);
            ids[i] = weapon.getId();
        }

        return ids;
    }

    public final void setWeaponIds(int[] ids) {
        // Replaces the list only; armed and the weapon modifiers are left as they were.
        weapons.removeAllElements();

        for (int i = 0; i < ids.length; i++) {
            weapons.addElement(new Weapon(ids[i]));
        }
    }

    public final void equipWeapon(int index) {
        armed = true;
        Weapon weapon = (Weapon) weapons.elementAt(index);
        // The damage bonus becomes the attack modifier unchanged.
        stats.weaponStats.modifiers.attack = weapon.damageBonus;
        // Weapon dodge and accuracy bonuses are rescaled into modifier units, e.g. dodge bonus 20
        // gives dodge 100 and accuracy bonus 20 gives accuracy 90.
        stats.weaponStats.modifiers.dodge = weapon.dodgeBonus * 10 / 2;
        stats.weaponStats.modifiers.accuracy = weapon.accuracyBonus * 9 / 2;
        // weaponStats is computed before computeTotals so the totals include the new modifiers.
        stats.weaponStats.compute();
        stats.computeTotals();
    }

    /**
     * Clears the three modifiers equipWeapon sets.
     */
    public final void unequipWeapon() {
        armed = false;
        stats.weaponStats.modifiers.attack = 0;
        stats.weaponStats.modifiers.dodge = 0;
        stats.weaponStats.modifiers.accuracy = 0;
        stats.weaponStats.compute();
        stats.computeTotals();
    }

    public final int[] shuffledOrder() {
        // Fisher-Yates shuffle of weapon indices: 3 weapons give a random permutation of 0, 1, 2;
        // returns null when there are no weapons.
        int size = weapons.size();

        if (size > 0) {
            int[] order = new int[size];

            for (int i = 0; i < size; i++) {
                order[i] = i;
            }

            for (int i = size - 1; i > 0; i--) {
                int swap = GameConfig.random.nextInt(i + 1);
                int tmp = order[i];
                order[i] = order[swap];
                order[swap] = tmp;
            }

            return order;
        }

        return null;
    }

    private void rebuildStats() {
        // Skill stats and tactics start from scratch so a removed skill leaves nothing behind;
        // each skill's apply then writes into stats before compute and computeTotals.
        stats.skillStats.reset();
        stats.tactics = new Tactics();

        for (int i = 0; i < skills.size(); i++) {
            ((Skill) skills.elementAt(i)).apply(stats);
        }

        stats.skillStats.compute();
        stats.computeTotals();
    }

    public final void applyPendingGains(boolean showMessage) {
        // Skills first, then weapons, then one stats rebuild and a save.
        learnPendingSkills(showMessage);
        learnPendingWeapons(showMessage);
        rebuildStats();
        Game.save();
    }

    public final void learnPendingSkills(boolean showMessage) {
        if (pendingSkills > 0) {
            // count is fixed up front because pendingSkills shrinks inside the loop, which stops
            // at the first failure: 3 pending with 9 skills known learns one and leaves 2.
            int count = pendingSkills;

            for (int i = 0; i < count && learnRandomSkill(showMessage); i++) {
                pendingSkills--;
            }
        }
    }

    public final void learnPendingWeapons(boolean showMessage) {
        if (pendingWeapons > 0) {
            int count = pendingWeapons;

            // Same pattern for weapons, stopping once the 10 weapon slots are full.
            for (int i = 0; i < count && addRandomWeapon(showMessage); i++) {
                pendingWeapons--;
            }
        }
    }
}

/*
 * A weapon is a type (0-3) and a quality (0-5), packed into one id as type*10+quality. The
 * constructor derives damage, accuracy and dodge bonuses from the type and quality. createRandom
 * draws a uniform type and a weighted quality, and the display name joins a quality prefix with
 * the type name.
 */
package unnamed;

public final class Weapon {

    public int typeId;
    public int qualityId;
    public int damageBonus;
    public int accuracyBonus;
    public int dodgeBonus;

    public Weapon(int id) {
        // The id packs type in the tens and quality in the units: 23 is type 2, quality 3.
        this(id / 10, id % 10);
    }

    public Weapon(int type, int quality) {
        typeId = type;
        qualityId = quality;

        // Type 2 quality 3 gives damage 13, accuracy 40 and dodge -30; type 3 quality 0 gives
        // damage 10 and accuracy -25; a type outside 0..3 keeps all bonuses at 0.
        switch (type) {
            case 0:
                damageBonus = 4 + (quality << 1);
                dodgeBonus = 10 + quality * 10;
                break;
            case 1:
                // Type 1 gets only a damage bonus; accuracy and dodge stay 0.
                damageBonus = 5 + (quality << 2);
                break;
            case 2:
                damageBonus = 4 + quality * 3;
                accuracyBonus = 10 + quality * 10;
                dodgeBonus = -15 - quality * 5;
                break;
            case 3:
                damageBonus = 10 + quality * 5;
                accuracyBonus = -25 - quality * 5;
                break;
        }
    }

    public final int getId() {
        return typeId * 10 + qualityId;
    }

    public final String getTypeName() {
        switch (typeId) {
            case 0:
                return "Knife";
            case 1:
                return "Sword";
            case 2:
                return "Spear";
            case 3:
                return "Axe";
            default:
                return "";
        }
    }

    public static Weapon createRandom() {
        int type = GameConfig.random.nextInt(4);
        int roll = GameConfig.random.nextInt(100);
        // Quality weights add up to 100.
        int[] weights = new int[]{30, 25, 20, 15, 5, 5};
        int quality = 0;
        int sum = 0;

        // Walks the cumulative weights until they reach roll: roll 0 or 30 gives quality 0, 31
        // gives 1, and 96 gives 5.
        for (int i = 0; i < 6 && roll > sum; i++) {
            sum += weights[i];
            quality = i;
        }

        return new Weapon(type, quality);
    }

    public final String getDisplayName() {
        String prefix;
        switch (qualityId) {
            case 0:
                prefix = "Broken";
                break;
            case 1:
                prefix = "Rusty";
                break;
            case 2:
                prefix = "Solid";
                break;
            case 3:
                prefix = "Sharp";
                break;
            case 4:
                prefix = "Shiny";
                break;
            case 5:
                prefix = "Sacred";
                break;
            default:
                prefix = "";
                break;
        }

        // An unknown quality leaves the prefix empty, so the name begins with a space.
        return new StringBuffer(String.valueOf(prefix)).append(" ").append(getTypeName()).toString();
    }
}

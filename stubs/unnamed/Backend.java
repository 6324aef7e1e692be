/*
 * Plain stand-in for the billing service's client that the gem shop buys through. The real
 * service is not part of this project. It offers the game's default gem packs and answers every
 * purchase unpaid; only a test's own call to setPaid may make it answer paid.
 */
package unnamed;

public final class Backend {
    public static boolean available = false;
    private static boolean paid = false;

    private Backend() {
    }

    public static void startBackend() {
        available = true;
    }

    /** The gem packs on offer: the game's default prices. */
    public static WeaponInfo[] fetchWeapons() {
        WeaponInfo[] packs = new WeaponInfo[Money.prices.length];
        for (int i = 0; i < packs.length; i++) {
            packs[i] = new WeaponInfo(Money.currency, String.valueOf(Money.prices[i]), Money.multipliers[i]);
        }
        return packs;
    }

    public static void purchase(WeaponInfo item, Action onSuccess, Action onFail) {
        if (paid) {
            onSuccess.run();
        } else {
            onFail.run();
        }
    }

    /** For tests only: makes purchases answer paid or unpaid. */
    public static void setPaid(boolean answerPaid) {
        paid = answerPaid;
    }
}

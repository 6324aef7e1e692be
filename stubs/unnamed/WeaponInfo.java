/*
 * Plain stand-in for the billing client's catalogue entry (see Backend): a currency, a gem count
 * and the money price.
 */
package unnamed;

public final class WeaponInfo {
    private final String currency;
    private final String price;
    private final String multiplier;

    public WeaponInfo(String currency, String price, String multiplier) {
        this.currency = currency;
        this.price = price;
        this.multiplier = multiplier;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPrice() {
        return price;
    }

    public String getMultiplier() {
        return multiplier;
    }
}

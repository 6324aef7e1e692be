/*
 * Holder for a shop item's title, subtitle, icon path, description and value. The display name is
 * stored upper-cased when the object is built, so a null name fails at construction.
 */
package unnamed;

public final class ItemDescriptor {
    String title;
    String subtitle;
    String icon;
    String description;
    String displayName;
    int value;

    ItemDescriptor(String title, String subtitle, String icon, String description, String name, int value) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.description = description;
        this.displayName = name.toUpperCase();
        this.value = value;
    }

    public final String getDescription() {
        return this.description;
    }
}

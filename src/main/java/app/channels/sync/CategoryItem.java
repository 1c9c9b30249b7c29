package app.channels.sync;

/**
 * One entry of a JSON playlist's "categories" object: its id (the object key), the shown name,
 * an optional logo URL and the adult flag.
 */
public final class CategoryItem {
    public String id;
    public String name;
    public String logo;
    public boolean adult;
}

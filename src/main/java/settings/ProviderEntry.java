package settings;

/**
 * One extra media-library source of AppSettings.PROVIDERS: a name and its URL (key). Stored as
 * "name,url"; the entries are joined with ";".
 */
public final class ProviderEntry {
    public final String name;
    public final String key;

    public ProviderEntry(String name, String key) {
        this.name = name;
        this.key = key;
    }

    @Override
    public String toString() {
        return name + "," + key;
    }
}

package app.iptv.provider;

/**
 * One episode read by EpisodeFieldReader: its title, original title, number, the id key
 * ("id_suffix") and the extra value as raw JSON text.
 */
public final class EpisodeInfo {
    public String title;
    public String originalTitle;
    public String extra;
    public String idKey;
    public int number;
}

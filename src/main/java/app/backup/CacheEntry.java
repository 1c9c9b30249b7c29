package app.backup;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * A saved VOD entry (the recent/suggestion list of the VOD browser, store "vsgst"): the node's sort
 * key, playlist id, name, number, index and key, by which VodBrowser finds the live node again, and
 * its title, icon and tag, from which a detached node is rebuilt when no live one matches.
 */
public final class CacheEntry {
    public final int sortIndex;
    public final int providerId;
    public final String name;
    public final int number;
    public final int index;
    public final String key;
    public final String title;
    public final MaterialDrawableBuilder.IconValue icon;
    public final String tag;

    public CacheEntry(int sortIndex, int providerId, String name, int number, int index, String key, String title, MaterialDrawableBuilder.IconValue icon, String tag) {
        this.sortIndex = sortIndex;
        this.providerId = providerId;
        this.name = name;
        this.number = number;
        this.index = index;
        this.key = key;
        this.title = title;
        this.icon = icon;
        this.tag = tag;
    }

    public final String title() {
        return title;
    }
}

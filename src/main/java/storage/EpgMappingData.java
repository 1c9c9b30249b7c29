package storage;

import java.util.Collections;
import java.util.Map;

import app.epg.CacheEntry;

/**
 * One record of the typed store (see Analytics): an optional entry, a string map (EPG mappings,
 * channel maps, view counts, event parameters) and an optional payload object.
 */
public final class EpgMappingData {
    public final CacheEntry cacheEntry;
    public final Map<String, String> params;
    public final Object payload;

    // Each set bit of mask replaces the matching argument with its default: 2 no entry, 4 an
    // empty map, 8 no payload (bit 1 is a leading argument the callers never pass).
    public EpgMappingData(CacheEntry cacheEntry, Map<String, String> params, Object payload, int mask) {
        this.cacheEntry = (mask & 2) != 0 ? null : cacheEntry;
        this.params = (mask & 4) != 0 || params == null ? Collections.<String, String>emptyMap() : params;
        this.payload = (mask & 8) != 0 ? null : payload;
    }
}

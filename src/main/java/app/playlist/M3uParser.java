package app.playlist;

import app.channels.sync.ParserCallbacks;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The M3U / EXTINF playlist reader. Reading starts in the constructor: the #EXTM3U header's
 * attributes go to callbacks.onProviders once, and each entry (its #EXTINF attributes and title,
 * plus #EXTGRP / #EXTVLCOPT / #KODIPROP / #EXTHTTP lines before its URL) goes to
 * callbacks.onLabels with the URL.
 */
public final class M3uParser {

    /** Per-entry attributes; names are the attribute spellings accepted for each. */
    public enum Attribute {
        NAME(),
        CH_ID("channel-id", "ch-id", "tvg-chid"),
        GROUP_TITLE("group-title"),
        GROUP_LOGO("group-logo"),
        TVG_ID("tvg-id"),
        TVG_NAME("tvg-name"),
        TVG_LOGO("tvg-logo", "logo"),
        TVG_REC("tvg-rec"),
        TVG_SHIFT("tvg-shift"),
        CH_NUMBER("tvg-chno", "ch-number", "channel-number"),
        CATCHUP("catchup"),
        CATCHUP_TYPE("catchup-type"),
        CATCHUP_DAYS("catchup-days"),
        CATCHUP_SOURCE("catchup-source"),
        CATCHUP_TIME("catchup-time"),
        CATCHUP_ENABLE("catchup-enable"),
        TIMESHIFT("timeshift"),
        PARENT_CODE("parent-code"),
        ADULT("adult"),
        USER_AGENT("user-agent", "http-user-agent"),
        REFERRER("referrer", "http-referrer", "referer"),
        HTTP_HEADERS("http-headers"),
        EXT_HTTP(),
        AUDIO_TRACK("audio-track"),
        MANIFEST_TYPE("manifest-type", "inputstream.adaptive.manifest_type"),
        DRM_TYPE("drm-type", "inputstream.adaptive.license_type"),
        DRM_URL("drm-url", "inputstream.adaptive.license_url"),
        DRM_KEY("drm-key", "inputstream.adaptive.license_key"),
        DRM_DATA("drm-data", "inputstream.adaptive.license_data"),
        LAZY_ATTRS_URL("lazy-attrs-url"),
        CODEC("codec"),
        TYPE("type");

        public final String[] names;

        Attribute(String... names) {
            this.names = names;
        }
    }

    /** #EXTM3U header attributes. */
    public enum Tag {
        CATCHUP("catchup"),
        CATCHUP_TYPE("catchup-type"),
        CATCHUP_DAYS("catchup-days"),
        CATCHUP_TIME("catchup-time"),
        CATCHUP_SOURCE("catchup-source"),
        URL_TVG("url-tvg", "x-tvg-url"),
        URL_LOGO("url-logo"),
        MAX_CONN("max-conn"),
        BILLED_TILL("billed-till"),
        BILLED_MSG("billed-msg"),
        REFRESH("refresh"),
        VOD_LIBRARY("vod-library");

        public final String[] names;

        Tag(String... names) {
            this.names = names;
        }
    }

    private static final HashMap<String, Attribute> ATTRIBUTES = new HashMap<>();
    private static final HashMap<String, Tag> TAGS = new HashMap<>();

    static {
        for (Attribute attribute : Attribute.values()) {
            for (String name : attribute.names) {
                ATTRIBUTES.put(name, attribute);
            }
        }
        for (Tag tag : Tag.values()) {
            for (String name : tag.names) {
                TAGS.put(name, tag);
            }
        }
    }

    /** The attribute one of whose spellings is name (lower-cased), or null. */
    public static Attribute attributeOf(String name) {
        return name == null ? null : ATTRIBUTES.get(name.toLowerCase(Locale.ROOT));
    }

    /** The header tag one of whose spellings is name (lower-cased), or null. */
    public static Tag tagOf(String name) {
        return name == null ? null : TAGS.get(name.toLowerCase(Locale.ROOT));
    }

    public final ParserCallbacks callbacks;

    public M3uParser(Reader reader, ParserCallbacks callbacks) throws IOException {
        this.callbacks = callbacks;
        parse(reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader));
    }

    private void parse(BufferedReader reader) throws IOException {
        EnumMap<Tag, String> header = new EnumMap<>(Tag.class);
        boolean headerDone = false;
        EnumMap<Attribute, String> entry = null;
        boolean entryHasExtinf = false;
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.startsWith("\ufeff")) {
                line = line.substring(1).trim();
            }
            if (line.isEmpty()) {
                continue;
            }
            if (line.startsWith("#EXTM3U")) {
                for (Map.Entry<String, String> attr : readAttributes(line.substring(7), null).entrySet()) {
                    Tag tag = TAGS.get(attr.getKey());
                    if (tag != null) {
                        header.put(tag, attr.getValue());
                    }
                }
                continue;
            }
            if (!headerDone && !line.startsWith("#EXTM3U")) {
                headerDone = true;
                if (this.callbacks.onProviders != null && !header.isEmpty()) {
                    this.callbacks.onProviders.invoke(header);
                }
            }
            if (line.startsWith("#EXTINF:")) {
                // Options read before this #EXTINF belong to it; an earlier #EXTINF without a URL does not.
                if (entry == null || entryHasExtinf) {
                    entry = new EnumMap<>(Attribute.class);
                }
                entryHasExtinf = true;
                String[] title = new String[1];
                for (Map.Entry<String, String> attr : readAttributes(line.substring(8), title).entrySet()) {
                    Attribute attribute = ATTRIBUTES.get(attr.getKey());
                    if (attribute != null && !attr.getValue().isEmpty()) {
                        entry.put(attribute, attr.getValue());
                    }
                }
                if (title[0] != null && !title[0].isEmpty()) {
                    entry.put(Attribute.NAME, title[0]);
                }
            } else if (line.startsWith("#")) {
                if (entry == null) {
                    entry = new EnumMap<>(Attribute.class);
                }
                readOption(line, entry);
            } else {
                if (entry != null) {
                    if (this.callbacks.onLabels != null) {
                        this.callbacks.onLabels.invoke(entry, line);
                    }
                }
                entry = null;
                entryHasExtinf = false;
            }
        }
        if (!headerDone && this.callbacks.onProviders != null && !header.isEmpty()) {
            this.callbacks.onProviders.invoke(header);
        }
    }

    /** #EXTGRP, #EXTVLCOPT, #KODIPROP and #EXTHTTP lines of the entry being read. */
    private static void readOption(String line, EnumMap<Attribute, String> entry) {
        int colon = line.indexOf(':');
        if (colon < 0) {
            return;
        }
        String directive = line.substring(0, colon).toUpperCase(Locale.ROOT);
        String value = line.substring(colon + 1).trim();
        switch (directive) {
            case "#EXTGRP":
                if (!entry.containsKey(Attribute.GROUP_TITLE) && !value.isEmpty()) {
                    entry.put(Attribute.GROUP_TITLE, value);
                }
                break;
            case "#EXTHTTP":
                entry.put(Attribute.EXT_HTTP, value);
                break;
            case "#EXTVLCOPT":
            case "#KODIPROP": {
                int eq = value.indexOf('=');
                if (eq > 0) {
                    Attribute attribute = ATTRIBUTES.get(value.substring(0, eq).trim().toLowerCase(Locale.ROOT));
                    if (attribute != null) {
                        entry.put(attribute, value.substring(eq + 1).trim());
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Reads `key="value"` / `key=value` pairs; with title != null, the text after the first comma
     * outside quotes is the entry's title (the duration before the attributes is skipped).
     */
    private static LinkedHashMap<String, String> readAttributes(String text, String[] title) {
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        int i = 0;
        int n = text.length();
        if (title != null) {
            while (i < n && (Character.isDigit(text.charAt(i)) || text.charAt(i) == '-' || text.charAt(i) == '.')) {
                i++;
            }
        }
        while (i < n) {
            char c = text.charAt(i);
            if (c == ',' && title != null) {
                title[0] = text.substring(i + 1).trim();
                return result;
            }
            if (Character.isWhitespace(c)) {
                i++;
                continue;
            }
            int start = i;
            while (i < n && text.charAt(i) != '=' && text.charAt(i) != ',' && !Character.isWhitespace(text.charAt(i))) {
                i++;
            }
            String key = text.substring(start, i).toLowerCase(Locale.ROOT);
            if (i < n && text.charAt(i) == '=') {
                i++;
                String value;
                if (i < n && (text.charAt(i) == '"' || text.charAt(i) == '\'')) {
                    char quote = text.charAt(i);
                    int end = text.indexOf(quote, i + 1);
                    if (end < 0) {
                        end = n;
                    }
                    value = text.substring(i + 1, end);
                    i = Math.min(n, end + 1);
                } else {
                    int vs = i;
                    while (i < n && !Character.isWhitespace(text.charAt(i)) && !(title != null && text.charAt(i) == ',')) {
                        i++;
                    }
                    value = text.substring(vs, i);
                }
                if (!key.isEmpty()) {
                    result.put(key, value.trim());
                }
            } else if (i == start) {
                i++;
            }
        }
        return result;
    }
}

package app.playlist;

import app.playlist2.PlaylistManager;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * How a catch-up (archive) URL is made from a channel's URL or its catch-up source. The tags are
 * the values accepted in the M3U catchup / catchup-type attributes; the first one is stored.
 * URLs returned by apply may hold placeholders ({utc}, ${DURATION}, ...) that UrlPlaceholder
 * replaces afterwards.
 */
public enum CatchupType {
    /** The catch-up source (placeholders already in it) is the archive URL. */
    DEFAULT("default"),
    /** No usable source: the archive start goes into the live URL's query. */
    FALLBACK("fallback"),
    /** The catch-up source is appended to the live URL. */
    APPEND("append"),
    /** The live URL with the archive start (utc) and the current time (lutc) in its query. */
    TIMESHIFT("shift", "timeshift");

    public final List<String> tags;

    CatchupType(String... tags) {
        this.tags = Arrays.asList(tags);
    }

    public final String apply(String url, Context context) {
        switch (this) {
            case FALLBACK:
            case TIMESHIFT:
                return url + (url.indexOf('?') >= 0 ? "&" : "?") + "utc={utc}&lutc={current_utc}";
            default:
                return url;
        }
    }

    /** What apply may use besides the URL: the catch-up source, the playlist, the start (epoch s). */
    public static final class Context {
        public final String source;
        public final PlaylistManager.PlaylistItem item;
        public final int startSec;

        public Context(String source, PlaylistManager.PlaylistItem item, int startSec) {
            this.source = source;
            this.item = item;
            this.startSec = startSec;
        }
    }

    public static final class Parser {
        /** The type one of whose tags equals value (ignoring case), or null. */
        public static CatchupType parse(String value) {
            if (value == null) {
                return null;
            }
            String tag = value.trim().toLowerCase(Locale.ROOT);
            for (CatchupType type : values()) {
                if (type.tags.contains(tag)) {
                    return type;
                }
            }
            return null;
        }
    }

    /** Switch table of the callers: APPEND is case 1, every other type 2. */
    public static final class SwitchMaps {
        public static final int[] $SwitchMap$app$playlist$CatchupType = new int[values().length];

        static {
            for (CatchupType type : values()) {
                $SwitchMap$app$playlist$CatchupType[type.ordinal()] = type == APPEND ? 1 : 2;
            }
        }
    }
}

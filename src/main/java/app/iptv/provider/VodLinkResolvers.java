package app.iptv.provider;

import app.solravio.VodItem;
import app.util.StringUtils;

import java.util.LinkedHashMap;

import kotlin.text.StringsKt;
import org.json.JSONObject;

/**
 * The ways PortalProvider.getProgramName asks a portal for a VOD item's link, tried in turn until
 * one gives a URL: the item's own command, the "file" media path, the plain media path with and
 * without the episode, and the link the item list gave.
 */
public final class VodLinkResolvers {
    public interface Resolver {
        /** The item's playable URL, or null. */
        String resolve(PortalSession session, VodItem item) throws Exception;
    }

    /** Asks for a VOD link for cmd (with the episode number when series); the URL or null. */
    static String createLink(PortalSession session, String cmd, VodItem item, boolean series) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("type", "vod");
        params.put("action", "create_link");
        params.put("cmd", cmd);
        if (series && item.info.episode > 0) {
            params.put("series", String.valueOf(item.info.episode));
        }
        Object js = PortalSession.payload(PortalSession.request(30, params, null, session, false, false, false));
        String link = js instanceof JSONObject ? StringUtils.nullIfBlank(((JSONObject) js).optString("cmd")) : null;
        if (link == null) {
            return null;
        }
        String url = StringsKt.substringAfter(link, ' ', link).trim();
        return StringsKt.contains(url, "://", false) ? url : null;
    }

    /** The item's own command (its source id). */
    public static final class PrimaryResolver implements Resolver {
        @Override
        public final String resolve(PortalSession session, VodItem item) {
            return createLink(session, item.sourceId, item, true);
        }
    }

    /** The "file" media path of the item's id. */
    public static final class SecondaryResolver implements Resolver {
        @Override
        public final String resolve(PortalSession session, VodItem item) {
            return createLink(session, "/media/file_" + item.sourceId + ".mpg", item, true);
        }
    }

    /** The plain media path of the item's id, with or without the episode number. */
    public static final class DefaultResolver implements Resolver {
        public final boolean withEpisode;

        public DefaultResolver(boolean withEpisode) {
            this.withEpisode = withEpisode;
        }

        @Override
        public final String resolve(PortalSession session, VodItem item) {
            return createLink(session, "/media/" + item.sourceId + ".mpg", item, this.withEpisode);
        }
    }

    /** The link the item list gave for the item, when it is a URL. */
    public static final class FallbackResolver implements Resolver {
        @Override
        public final String resolve(PortalSession session, VodItem item) {
            String url = item.info.url;
            return url != null && StringsKt.contains(url, "://", false) ? url : null;
        }
    }
}

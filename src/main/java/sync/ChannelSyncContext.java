package sync;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.actions4.DateUtils;
import app.catalog.Channel;
import app.epg.BatchLoader;
import app.epg.CacheEntry;
import app.epg.SyncState;
import app.iptv.provider.PortalSession;
import app.playlist2.PlaylistManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The guide of a portal playlist, read through its API for the channels of a sync. The provider
 * tries the schemes in order (PrimaryScheme, SecondaryScheme, FallbackScheme) until one of them
 * loads programmes: the whole guide of a period in one answer, then the short guide of each
 * channel, then each channel's programme table of today. A channel is asked for by its portal id
 * (Channel.logo), or by its name where it has none.
 */
public final class ChannelSyncContext {
    /** Hours of guide asked for in one answer by PrimaryScheme. */
    public static final int PERIOD_HOURS = 72;

    public final PlaylistManager.PlaylistItem settings;
    public final PortalSession session;
    public final SyncState syncState;

    public ChannelSyncContext(PlaylistManager.PlaylistItem settings, PortalSession session, SyncState syncState) {
        this.settings = settings;
        this.session = session;
        this.syncState = syncState;
    }

    /** The portal id of a channel. */
    public static String portalId(Channel channel) {
        return channel.logo != null ? channel.logo : channel.name;
    }

    /**
     * Hands one programme ({start_timestamp, stop_timestamp, name, descr}, times in epoch seconds)
     * to the loader; false when its times are missing or wrong.
     */
    public static boolean addProgramme(BatchLoader loader, Channel channel, String startValue, String stopValue, String name,
            String description) {
        long start = parseSeconds(startValue) * 1000L;
        long end = parseSeconds(stopValue) * 1000L;
        if (start <= 0 || end <= start) {
            return false;
        }
        CacheEntry entry = new CacheEntry(start, end, channel.name);
        entry.title = name == null || name.isEmpty() ? null : name;
        entry.description = description == null || description.isEmpty() ? null : description;
        loader.onProgram(entry, channel);
        return true;
    }

    private static long parseSeconds(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Adds the programmes of a JSON array; the number added. */
    public static int addProgrammes(BatchLoader loader, Channel channel, JSONArray programmes) {
        int added = 0;
        if (programmes == null) {
            return 0;
        }
        for (int i = 0; i < programmes.length(); i++) {
            JSONObject programme = programmes.optJSONObject(i);
            if (programme != null && addProgramme(loader, channel, programme.optString("start_timestamp"),
                    programme.optString("stop_timestamp"), programme.optString("name"), programme.optString("descr"))) {
                added++;
            }
        }
        return added;
    }

    /** One way of reading the guide; execute is true when it loaded programmes. */
    public abstract class MatchingScheme {
        public abstract boolean execute(List<Channel> channels, BatchLoader loader);
    }

    /** The guide of every channel for PERIOD_HOURS in one answer: {data: {id: [programme, ...]}}. */
    public final class PrimaryScheme extends MatchingScheme {
        @Override
        public final boolean execute(List<Channel> channels, BatchLoader loader) {
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("type", "itv");
            params.put("action", "get_epg_info");
            params.put("period", String.valueOf(PERIOD_HOURS));
            Object js = PortalSession.payload(PortalSession.request(120, params, null, session, false, false, false));
            JSONObject data = js instanceof JSONObject ? ((JSONObject) js).optJSONObject("data") : null;
            if (data == null) {
                return false;
            }
            int added = 0;
            for (Channel channel : channels) {
                added += addProgrammes(loader, channel, data.optJSONArray(portalId(channel)));
            }
            loader.flushPending();
            return added > 0;
        }
    }

    /** The short guide of each channel: [programme, ...]. */
    public final class SecondaryScheme extends MatchingScheme {
        @Override
        public final boolean execute(List<Channel> channels, BatchLoader loader) {
            int added = 0;
            for (Channel channel : channels) {
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("type", "itv");
                params.put("action", "get_short_epg");
                params.put("ch_id", portalId(channel));
                Object js = PortalSession.payload(PortalSession.request(30, params, null, session, false, false, false));
                if (js instanceof JSONArray) {
                    added += addProgrammes(loader, channel, (JSONArray) js);
                }
            }
            loader.flushPending();
            return added > 0;
        }
    }

    /** The programme table of today for each channel, page by page. */
    public final class FallbackScheme extends MatchingScheme {
        @Override
        public final boolean execute(List<Channel> channels, BatchLoader loader) {
            final int[] added = new int[1];
            String today = DateUtils.formatIsoDate(System.currentTimeMillis());
            for (final Channel channel : channels) {
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("type", "epg");
                params.put("action", "get_simple_data_table");
                params.put("ch_id", portalId(channel));
                params.put("date", today);
                final class ProgrammeCollector extends Lambda implements Function1 {
                    ProgrammeCollector() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object obj) {
                        Map<String, String> item = (Map<String, String>) obj;
                        if (addProgramme(loader, channel, item.get("start_timestamp"), item.get("stop_timestamp"), item.get("name"),
                                item.get("descr"))) {
                            added[0]++;
                        }
                        return Unit.INSTANCE;
                    }
                }
                PortalSession.fetch(session, params, 1, 0, null, new ProgrammeCollector(), 0);
            }
            loader.flushPending();
            return added[0] > 0;
        }
    }
}

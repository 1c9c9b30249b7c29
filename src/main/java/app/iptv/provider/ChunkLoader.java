package app.iptv.provider;

import android.net.Uri;
import android.util.Base64;

import app.actions4.SupportSettings;
import app.catalog.Channel;
import app.epg.BatchLoader;
import app.epg.CacheEntry;
import app.epg.SyncState;
import download.EpgDownloader;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * EPG of an Xtream-style account through its API: per channel the programme table of its stream
 * ({epg_listings: [{title, description (base64), start_timestamp, stop_timestamp}]}), handed to the
 * EPG batch loader.
 */
public final class ChunkLoader {
    public static final String EPG_ACTION = "get_simple_data_table";

    public final XtreamProvider provider;
    public final SyncState syncState;
    public final BatchLoader loader;

    public ChunkLoader(XtreamProvider provider, SyncState syncState, BatchLoader loader) {
        this.provider = provider;
        this.syncState = syncState;
        this.loader = loader;
    }

    /** Thrown when not one channel of a chunk could be loaded. */
    public static final class ChunkException extends Exception {
        public ChunkException(String message) {
            super(message);
        }
    }

    public final void loadChunk(List chunk) throws ChunkException {
        int loaded = 0;
        for (Object item : chunk) {
            if (loadChannel((Channel) item)) {
                loaded++;
            }
        }
        if (loaded == 0 && !chunk.isEmpty()) {
            throw new ChunkException("no programmes");
        }
    }

    /** Loads one channel's programmes; false when the request or the reply failed. */
    public final boolean loadChannel(Channel channel) {
        String streamId = channel.catchupSource;
        Uri uri = this.provider.getBaseUri();
        if (streamId == null || uri == null) {
            return false;
        }
        try {
            String url = uri.buildUpon().appendPath((String) SupportSettings.apiPath.getValue())
                    .appendQueryParameter("username", this.provider.getUsername())
                    .appendQueryParameter("password", this.provider.getPassword())
                    .appendQueryParameter("action", EPG_ACTION)
                    .appendQueryParameter("stream_id", streamId).toString();
            String body = EpgDownloader.fetch(url, null, null, null, 15);
            if (body == null) {
                return false;
            }
            JSONArray listings = new JSONObject(body).optJSONArray("epg_listings");
            if (listings == null) {
                return false;
            }
            for (int i = 0; i < listings.length(); i++) {
                JSONObject listing = listings.getJSONObject(i);
                long start = listing.optLong("start_timestamp") * 1000L;
                long end = listing.optLong("stop_timestamp") * 1000L;
                if (start <= 0 || end <= start) {
                    continue;
                }
                CacheEntry entry = new CacheEntry(start, end, channel.name);
                entry.title = decode(listing.optString("title", null));
                entry.description = decode(listing.optString("description", null));
                this.loader.onProgram(entry, channel);
            }
            this.loader.flushPending();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static String decode(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }
}

package app.iptv.provider;

import android.net.Uri;

import app.actions.VodBrowser;
import app.actions4.SupportSettings;
import app.core.AppConfig;
import download.EpgDownloader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Ref;

/**
 * The JSON API of an Xtream-style server ({base}/{apiPath}?username&password&action=...): account,
 * categories, VOD details, and the records it returns.
 */
public final class XtreamApi {
    /** Actions of the category lists and the movie details (the other actions are SupportSettings'). */
    public static final String LIVE_CATEGORIES = "get_live_categories";
    public static final String VOD_CATEGORIES = "get_vod_categories";
    public static final String SERIES_CATEGORIES = "get_series_categories";
    public static final String VOD_INFO = "get_vod_info";

    public final XtreamProvider provider;

    public XtreamApi(XtreamProvider provider) {
        this.provider = provider;
    }

    /** Account and server part of the login reply (user_info / server_info). */
    public static final class UserInfo {
        public boolean auth;
        public String status;
        public String expDate;
        public boolean isTrial;
        public String message;
        public int maxConnections = 1;
        public List<String> allowedFormats = new ArrayList<>();
        public String serverUrl;
        public String serverProtocol;
        public String port;
        public String httpsPort;
        public String timezone;
    }

    /** {category_id, category_name}. */
    public static final class CategoryEntry {
        public String id;
        public String name;
    }

    /** One movie of the VOD list. */
    public static final class VodStream {
        public String name;
        public int streamId;
        public int number;
        public String categoryId;
        public String cover;
        public Double rating;
        public Integer year;
        public int added;
        public String genre;
        public String actors;
        public String director;
        public String plot;
        public String containerExtension;
        public String releaseDate;
        public String trailer;
        public boolean isAdult;
    }

    /** One series of the series list. */
    public static final class SeriesEntry {
        public String categoryId;
        public int seriesId;
        public String name;
        public String cover;
        public String plot;
        public String actors;
        public String director;
        public String genre;
        public Integer year;
        public String releaseDate;
        public List<String> backdrops;
        public String trailer;
        public Double rating;
        public String lastModified;
    }

    private String actionUrl(String action) {
        Uri uri = this.provider.getBaseUri();
        if (uri == null) {
            return null;
        }
        return uri.buildUpon().appendPath((String) SupportSettings.apiPath.getValue())
                .appendQueryParameter("username", this.provider.getUsername())
                .appendQueryParameter("password", this.provider.getPassword())
                .appendQueryParameter("action", action).toString();
    }

    /**
     * The live, VOD or series categories (the first flag set picks which); on failure an empty list
     * (and a line in loadState).
     */
    public static List<CategoryEntry> fetchCategories(XtreamApi api, boolean live, boolean vod, boolean series, VodBrowser.LoadState loadState, int mask) {
        String action = live ? LIVE_CATEGORIES : vod ? VOD_CATEGORIES : SERIES_CATEGORIES;
        String url = api.actionUrl(action);
        if (url == null) {
            return Collections.emptyList();
        }
        ArrayList<CategoryEntry> categories = new ArrayList<>();
        try {
            EpgDownloader.download(url, null, false, null, null, null, new CategoryListParser(categories, api), 62);
        } catch (Exception e) {
            if (loadState != null) {
                loadState.messages.add(api.provider.getSettings().name + ": categories: error (" + e.getMessage() + ")");
            }
            AppConfig.logError(null, e);
        }
        return categories;
    }

    /** The details of movie id (get-vod-info). */
    public final MovieParser.MovieInfo getVodInfo(String id) {
        String url = actionUrl(VOD_INFO);
        if (url == null) {
            return null;
        }
        url = Uri.parse(url).buildUpon().appendQueryParameter("vod_id", id).toString();
        Ref.ObjectRef<MovieParser.MovieResult> result = new Ref.ObjectRef<>();
        EpgDownloader.download(url, null, false, null, null, null, new StreamInfoReader(result), 62);
        return result.element != null ? result.element.info : null;
    }
}

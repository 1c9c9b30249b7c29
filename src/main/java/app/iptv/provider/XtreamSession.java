/*
 * A playlist source that resolves its base URL from a remote JSON reply and builds request URLs
 * from that base, using the name and logo stored in settings. canHandle sends a token to the base
 * URL. When the JSON reply has both expected fields, it stores them as the settings name and logo.
 * canHandle and getChannels refresh baseUrl first. getPrograms and getSourceUri use whatever
 * baseUrl currently holds, either from an earlier refresh or from the constructor default.
 */
package app.iptv.provider;

import strings.LookupStrings;
import android.net.Uri;

import java.util.List;

import org.json.JSONObject;

import app.actions.VodBrowser;
import app.catalog.Channel;
import app.core.AppConfig;
import app.core.HttpRequest;
import download.EpgDownloader;
import app.solravio.SeriesParser;
import app.solravio.VodItem;
import app.util.StringUtils;
import kotlin.text.StringsKt;

public final class XtreamSession extends UrlPlaylistSource {
    /**
     * Starts at a looked-up default and changes only when updateBaseUrl gets a JSON object reply,
     * so a failed refresh keeps the last value.
     */
    public String baseUrl;

    public XtreamSession() {
        super(null, null, null, null, 31);
        this.baseUrl = LookupStrings.get(-92952015113471L);
    }

    @Override
    public boolean canHandle(String str) {
        // If nullIfBlank returns non-null for the logo setting, the method returns false before
        // making any request.
        if (StringUtils.nullIfBlank(getSettings().logo) != null) {
            return false;
        }
        if (str == null) {
            str = getSettings().name;
            // With no argument, the settings name is used, and only if it has at least 6 chars and
            // passes ResourceUtils.isValidToken. An explicit argument skips both checks.
            if (str == null || !(str.length() >= 6 && ResourceUtils.isValidToken(str))) {
                str = null;
            }
            if (str == null) {
                return false;
            }
        }
        updateBaseUrl();
        try {
            HttpRequest f = HttpRequest.QueryFactory.fromUrl(this.baseUrl, false, null, 6);
            f.appendPath(LookupStrings.get(-93549015567615L), false);
            f.appendPath(LookupStrings.get(-93566195436799L), false);
            f.appendQuery(LookupStrings.get(-93626324978943L), LookupStrings.get(-93617735044351L));
            f.appendQuery(str, LookupStrings.get(-93660684717311L));
            f.appendQuery(LookupStrings.get(-93699339422975L), LookupStrings.get(-93669274651903L));
            String C = EpgDownloader.download(f.toString(), null, null, null, 62);
            // Only a non-blank reply starting with '{' is parsed; any other reply falls through to
            // false.
            if (!(C == null || StringsKt.isBlank(C)) && StringsKt.startsWith(C, '{', false)) {
                JSONObject jSONObject = new JSONObject(C);
                String y = StringUtils.nullIfBlank(jSONObject.optString(LookupStrings.get(-93755173997823L)));
                String y2 = StringUtils.nullIfBlank(jSONObject.optString(LookupStrings.get(-93776648834303L)));
                // Settings are written only when both fields are non-null after nullIfBlank, so a
                // partial reply changes nothing.
                if (y != null && y2 != null) {
                    getSettings().name = y;
                    getSettings().logo = y2;
                    return true;
                }
            }
        } catch (Exception e) {
            // Network and JSON exceptions are logged and reported as false.
            AppConfig.logError(null, e);
        }
        return false;
    }

    @Override
    public int getIndex() {
        return 1;
    }

    @Override
    public List<Channel> getChannels() {
        updateBaseUrl();
        return super.getChannels();
    }

    @Override
    public List<VodItem> getPrograms(VodItem vodItem, VodBrowser.LoadState loadState) {
        LookupStrings.get(-93488886025471L);
        HttpRequest b = HttpRequest.QueryFactory.fromUrl(this.baseUrl, false, null, 6);
        b.appendPath(LookupStrings.get(-93506065894655L), false);
        // The segment is name and logo joined by a hyphen, the same form getSourceUri uses.
        b.appendPath(getSettings().name + "-" + getSettings().logo, false);
        return new SeriesParser(getSettings(), loadState).load(b, null);
    }

    public final void updateBaseUrl() {
        try {
            HttpRequest f = HttpRequest.QueryFactory.fromUrl(LookupStrings.get(-93076569165055L), true, null, 4);
            f.appendPath(LookupStrings.get(-93145288641791L), false);
            f.appendPath(LookupStrings.get(-93162468510975L), false);
            f.appendQuery(LookupStrings.get(-93244072889599L), LookupStrings.get(-93214008118527L));
            String C = EpgDownloader.download(f.toString(), null, null, null, 62);
            if (!(C == null || StringsKt.isBlank(C)) && StringsKt.startsWith(C, '{', false)) {
                // optString falls back to the current baseUrl when the key is absent, so such a
                // reply leaves baseUrl as it was.
                String optString = new JSONObject(C).optString(LookupStrings.get(-93274137660671L), this.baseUrl);
                LookupStrings.get(-93321382300927L);
                this.baseUrl = optString;
            }
        } catch (Exception e) {
            AppConfig.logError(null, e);
        }
    }

    @Override
    public Uri getSourceUri() {
        // Both settings must be non-null; unlike in canHandle, blank values are not rejected here.
        if (getSettings().name == null || getSettings().logo == null) {
            return null;
        }
        HttpRequest b = HttpRequest.QueryFactory.fromUrl(this.baseUrl, false, null, 6);
        b.appendPath(LookupStrings.get(-93020734590207L), false);
        b.appendPath(getSettings().name + "-" + getSettings().logo, false);
        return b.toUri();
    }
}

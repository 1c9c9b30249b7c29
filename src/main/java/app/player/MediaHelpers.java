package app.player;





import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.ListenerSet;
import java.util.List;

import org.json.JSONObject;
import org.videolan.libvlc.interfaces.IVLCVout;

import strings.LookupStrings;

import studio.daldefen.ottnavigator.App;

import app.util.StringUtils;


/**
 * Stateless helper that also serves as the VLC video layout listener. An instance is attached in
 * VlcPlayer.play.
 */
public final class MediaHelpers implements IVLCVout.OnNewVideoLayoutListener, ListenerSet.Event, MediaCodecSelector {
    public MediaHelpers() {
    }

    /**
     * String.concat throws NullPointerException on a null suffix.
     */
    public static String resourceWithSuffix(int resId, String suffix) {
        return App.AppContextHolder.get().getString(resId).concat(suffix);
    }

    /**
     * optString yields an empty string for a missing key instead of throwing.
     */
    public static String getJsonString(long key, JSONObject jSONObject) {
        return StringUtils.clean(jSONObject.optString(LookupStrings.get(key)));
    }

    // The analytics event this stood for passes its captured values nowhere (see the constructor).
    @Override
    public void invoke(Object object) {
    }

    /**
     * The arguments are accepted and ignored.
     */
    public MediaHelpers(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation evaluation) {
    }

    /**
     * Valid codes are 1 to 24. Anything else throws NullPointerException through throw null.
     */
    public static String getCategoryName(int i) {
        switch (i) {
            case 1:
                return "Movies";
            case 2:
                return "TvSeries";
            case 3:
                return "TvShow";
            case 4:
                return "Group";
            case 5:
                return "MoviesCategories";
            case 6:
                return "TvSeriesCategories";
            case 7:
                return "TvShowCategories";
            case 8:
                return "MoviesYears";
            case 9:
                return "TvSeriesYears";
            case 10:
                return "TvShowYears";
            case 11:
                return "MoviesAge";
            case 12:
                return "TvSeriesAge";
            case 13:
                return "TvShowAge";
            case 14:
                return "MoviesCountry";
            case 15:
                return "TvSeriesCountry";
            case 16:
                return "TvShowCountry";
            case 17:
                return "MoviesAll";
            case 18:
                return "TvSeriesAll";
            case 19:
                return "TvShowsAll";
            case 20:
                return "MoviesFav";
            case 21:
                return "TvSeriesFav";
            case 22:
                return "TvShowsFav";
            case 23:
                return "Continue";
            case 24:
                return "History";
            default:
                throw null;
        }
    }

    public static String scaleModeName(int i) {
        // Codes other than 1 and 2 give the literal text "null", not a null reference.
        return i == 1 ? "meet" : i == 2 ? "slice" : "null";
    }

    @Override
    public List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling);
    }

    @Override
    public void onNewVideoLayout(IVLCVout vlcVout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen) {
        // The layout mode is read but nothing acts on it, so layout changes leave the surface as
        // it is.
    }
}

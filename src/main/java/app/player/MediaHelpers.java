package app.player;

import b5.s0_2;

import c5.n0_2;

import e5.g_2;

import e7.n_2;

import java.util.List;

import org.json.JSONObject;
import org.videolan.libvlc.interfaces.IVLCVout;

import strings.LookupStrings;

import studio.daldefen.ottnavigator.App;

import text.StringUtils;

import w5.m_2;
import w5.o_2;

/**
 * Stateless helper that also serves as the VLC video layout listener. An instance is attached in
 * VlcPlayer.play.
 */
public final class MediaHelpers implements IVLCVout.OnNewVideoLayoutListener, n_2.a_2, m_2 {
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
    public static String readString(long key, JSONObject jSONObject) {
        return StringUtils.clean(jSONObject.optString(LookupStrings.get(key)));
    }

    @Override
    public void b(Object object) {
        // Throws ClassCastException for anything other than an n0_2.
        n0_2 listener = (n0_2) object;
        listener.k();
        listener.W();
        listener.G();
    }

    /**
     * The arguments are accepted and ignored.
     */
    public MediaHelpers(n0_2.a_2 eventTime, s0_2 format, g_2 evaluation) {
    }

    /**
     * Valid codes are 1 to 24. Anything else throws NullPointerException through throw null.
     */
    public static String sectionName(int i) {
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
    public List a(String mimeType, boolean secure, boolean tunneling) throws o_2.b_2 {
        return o_2.d(mimeType, secure, tunneling);
    }

    @Override
    public void onNewVideoLayout(IVLCVout vlcVout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen) {
        // The layout mode is read but nothing acts on it, so layout changes leave the surface as
        // it is.
        int layoutMode = VlcPlayer.LAYOUT_MODE;
    }
}

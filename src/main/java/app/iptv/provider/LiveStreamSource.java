/*
 * Playlist source whose playlist and program requests are built from the settings' login and
 * password. Program lookups are handed to MetaSearch. getSourceUri returns null when the login is
 * blank, and otherwise builds a URL from the login, the password and a fixed path segment.
 * getPrograms builds a second URL the same way and has MetaSearch.Searcher search it for the given
 * group with the given load state.
 */
package app.iptv.provider;

import strings.LookupStrings;
import android.net.Uri;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.actions.VodBrowser.LoadState;
import app.solravio.MetaSearch;
import app.solravio.VodItem;
import app.core.HttpRequest;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class LiveStreamSource extends UrlPlaylistSource {

    public LiveStreamSource() {
        super(null, null, null, null, 31);
    }

    @Override
    public final int getIndex() {
        return 1;
    }

    @Override
    public final Uri getSourceUri() {
        String login = getSettings().login;
        if (login == null || StringsKt.isBlank(login)) return null;
        // Unlike the other requests in these sources, this builder is created with true as its
        // second argument.
        HttpRequest builder = HttpRequest.QueryFactory.create(LookupStrings.get(-89997077613823L), true, null, 4);
        builder.append(getSettings().login, false);
        builder.append(getSettings().pass, false);
        builder.append(LookupStrings.get(-90074387025151L), false);
        // Only the login is checked for blankness; the password is appended whatever it holds.
        return builder.build();
    }

    @Override
    public final List<VodItem> getPrograms(VodItem group, LoadState searchOptions) {
        LookupStrings.get(-90113041730815L);
        HttpRequest builder = HttpRequest.QueryFactory.create(LookupStrings.get(-90130221599999L), false, null, 6);
        builder.append(getSettings().login, false);
        builder.append(getSettings().pass, false);
        builder.append(LookupStrings.get(-90207531011327L), false);
        String localUri = builder.toString();
        CopyOnWriteArrayList<Pair<String, Integer>> cache = MetaSearch.cache;
        // The first argument, 1, is the same value getIndex returns.
        return MetaSearch.Searcher.search(1, localUri, searchOptions, group);
    }

}

/*
 * A playlist source whose requests all depend on the login stored as the settings token.
 * getSourceUri builds the playlist address from LookupStrings parts plus the login, getPrograms
 * loads the VOD tree through MetaParser, and stream and catchup URLs are delegated to a
 * CatchupUrlBuilder picked from the stream mode setting.
 */
package app.iptv.provider;

import android.net.Uri;

import java.util.List;

import app.catalog.Channel;
import app.catalog.Programme;
import app.actions.VodBrowser;
import app.solravio.MetaParser;
import app.solravio.VodItem;
import app.playlist2.CatchupUrlBuilder;


import kotlin.collections.EmptyList;

import settings.AppSettings;

import strings.LookupStrings;

import app.core.HttpRequest;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteStream extends UrlPlaylistSource {
    @Override
    public final List<VodItem> getPrograms(VodItem path, VodBrowser.LoadState loadState) {
        LookupStrings.get(-78847342513407L);
        String login = getSettings().token;
        // No login means no catalogue: an empty list is returned rather than null.
        if (login == null) {
            return (List) EmptyList.INSTANCE;
        }

        // A null path loads the root listing from a URL built from the login; a non-null path
        // reloads from that item's own url and passes the item to parse as the parent.
        if (path == null) {
            MetaParser parser = new MetaParser();
            String base = LookupStrings.get(-78864522382591L);
            HttpRequest request = HttpRequest.QueryFactory.create(base, false, null, 6);
            request.append(login.concat(LookupStrings.get(-78941831793919L)), false);
            String finalUrl = request.toString();
            parser.setSource(finalUrl);
            return parser.parse(finalUrl, loadState, null);
        } else {
            String pathUrl = path.url;
            if (pathUrl == null) {
                return (List) EmptyList.INSTANCE;
            }
            MetaParser parser = new MetaParser();
            parser.setSource(pathUrl);
            return parser.parse(pathUrl, loadState, path);
        }
    }

    @Override
    public final Uri getSourceUri() {
        String login = getSettings().token;
        if (login == null) {
            // Without a login there is no playlist Uri.
            return null;
        }
        String base = LookupStrings.get(-78641184083199L);
        HttpRequest request = HttpRequest.QueryFactory.create(base, true, null, 4);
        request.append(LookupStrings.get(-78692723690751L), false);
        request.append(login.concat(LookupStrings.get(-78731378396415L)), false);
        return request.build();
    }

    public final CatchupUrlBuilder selectDecoder() {
        // The builder is chosen afresh on every call, so a changed stream mode applies to the next
        // URL without rebuilding the source; UriRouteMapper supplies the host and path parts each
        // builder takes from a channel.
        UriRouteMapper mapper = UriRouteMapper.INSTANCE;
        String mode = AppSettings.streamMode.getString(true);
        if (Intrinsics.areEqual(mode, LookupStrings.get(-78963306630399L))) {
            return new CatchupUrlBuilder.CatchupStartUrlBuilder(mapper);
        }
        // The second known mode and any unknown mode both get the range builder.
        if (Intrinsics.areEqual(mode, LookupStrings.get(-78976191532287L))) {
            return new CatchupUrlBuilder.CatchupRangeUrlBuilder(mapper);
        }
        return new CatchupUrlBuilder.CatchupRangeUrlBuilder(mapper);
    }

    @Override
    public final String getStreamUrl(Channel channel) {
        LookupStrings.get(-78757148200191L);
        return selectDecoder().buildPlainUrl(channel);
    }

    @Override
    public final String getUrlSuffix(int variantId, Channel ch, Programme prog) {
        LookupStrings.get(-78791507938559L);
        LookupStrings.get(-78825867676927L);
        return selectDecoder().buildUrl(variantId, ch, prog);
    }

    public RemoteStream() {
        super(null, null, null, null, 31);
    }

    @Override
    public final int getIndex() {
        return 1;
    }
}

/*
 * Returns a new UrlPlaylistSource per call for main item 24, whose enabledCheck is
 * ProviderVersionCheck. The URL provider is the one shared ReleaseNotesUrlSupplier.instance, so
 * the playlist item is never passed on.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.UrlPlaylistSource;
import strings.LookupStrings;

/**
 * Factory for main item 24: every call wraps the same ReleaseNotesUrlSupplier.instance in a new
 * OpenProviderSource.
 */
public final class UpdateFetcherFactory extends Lambda implements Function1 {
    public static final UpdateFetcherFactory INSTANCE = new UpdateFetcherFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-125413377936639L);
        // Every returned source holds the same supplier object, unlike the sibling factories that
        // build a provider around each item.
        return new UrlPlaylistSource(null, null, null, ReleaseNotesUrlSupplier.instance, 15);
    }

    public UpdateFetcherFactory() {
        super(1);
    }
}

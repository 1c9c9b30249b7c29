/*
 * Ignores the passed playlist item and returns a new XtreamProvider built with two null arguments
 * and the bit mask 63, after a LookupStrings call whose result is not kept.
 */
package app.playlist2;

import strings.LookupStrings;
import app.iptv.provider.XtreamProvider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


public final class DefaultOptionsFactory extends Lambda<Object> implements Function1<PlaylistManager.PlaylistItem, Object> {
    public static final DefaultOptionsFactory INSTANCE = new DefaultOptionsFactory();

    public DefaultOptionsFactory() {
        super(1);
    }

    @Override
    public final Object invoke(PlaylistManager.PlaylistItem playlistItem) {
        LookupStrings.get(-124245146832127L);
        return new XtreamProvider(null, null, 63);
    }
}

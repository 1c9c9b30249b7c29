/*
 * A one-argument function that accepts any playlist item and always throws IllegalStateException
 * with a message fetched from LookupStrings, so it never returns a value.
 */
package app.playlist2;

import strings.LookupStrings;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


public final class UnsupportedSettingsFactory extends Lambda<Object> implements Function1<PlaylistManager.PlaylistItem, Object> {
    public static final UnsupportedSettingsFactory INSTANCE = new UnsupportedSettingsFactory();

    public UnsupportedSettingsFactory() {
        super(1);
    }

    @Override
    public final Object invoke(PlaylistManager.PlaylistItem playlistItem) {
        LookupStrings.get(-124185017289983L);
        throw new IllegalStateException(LookupStrings.get(-124197902191871L));
    }
}

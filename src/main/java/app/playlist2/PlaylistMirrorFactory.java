/*
 * Returns a fresh PlaylistMirror per call. SettingItem.Registry.createItem attaches it, so main
 * item 21 and extra item 0 both build their providers here.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.PlaylistMirror;
import strings.LookupStrings;

public final class PlaylistMirrorFactory extends Lambda implements Function1 {
    public static final PlaylistMirrorFactory INSTANCE = new PlaylistMirrorFactory();

    @Override
    public final Object invoke(Object o) {
        PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) o;
        LookupStrings.get(-127084120214783L);
        return new PlaylistMirror();
    }

    public PlaylistMirrorFactory() {
        super(1);
    }
}

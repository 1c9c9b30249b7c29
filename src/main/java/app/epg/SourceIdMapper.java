/*
 * Turns a playlist item into the string form of its id. EpgLoader uses it to join the item ids
 * into the stored statistics.
 */
package app.epg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.playlist2.PlaylistManager;

public final class SourceIdMapper extends Lambda implements Function1 {
    public static final SourceIdMapper INSTANCE = new SourceIdMapper();

    public SourceIdMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return String.valueOf(((PlaylistManager.PlaylistItem) it).id);
    }
}

/*
 * Predicate that is true when ArchiveUrls.getArchiveUrl returns a non-null URL for the playback's
 * current channel, and false when it returns null.
 */
package app.dialogs;

import app.actions.ArchiveUrls;
import playback.PlaybackState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HasSelectedChannelCheck extends Lambda implements Function1 {
    public static final HasSelectedChannelCheck INSTANCE = new HasSelectedChannelCheck();

    public HasSelectedChannelCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(ArchiveUrls.getArchiveUrl(((PlaybackState) obj).channel) != null);
    }
}

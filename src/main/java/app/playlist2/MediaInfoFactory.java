/*
 * A shared Function1 that ignores its argument and returns a fresh UrlPlaylistSource built from
 * four null arguments and 31.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.UrlPlaylistSource;

public final class MediaInfoFactory extends Lambda implements Function1 {
    public static final MediaInfoFactory INSTANCE = new MediaInfoFactory();

    public MediaInfoFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return new UrlPlaylistSource(null, null, null, null, 31);
    }
}

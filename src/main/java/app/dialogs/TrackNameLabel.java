package app.dialogs;

import format.StringUtils;
import tracks.TrackInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrackNameLabel extends Lambda implements Function1 {
    public static final TrackNameLabel INSTANCE = new TrackNameLabel();

    public TrackNameLabel() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = StringUtils.displayName(((TrackInfo) obj).name);
        // When displayName yields null, the label falls back to the literal "unknown", so the
        // result is never null.
        if (str == null) {
            str = "unknown";
        }
        return str;
    }
}

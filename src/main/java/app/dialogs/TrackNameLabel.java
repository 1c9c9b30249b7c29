package app.dialogs;

import app.util.StringUtils;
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
        String str = StringUtils.nullIfBlank(((TrackInfo) obj).name);
        // When the name is null or blank, the label falls back to the literal "unknown", so the
        // result is never null.
        if (str == null) {
            str = "unknown";
        }
        return str;
    }
}

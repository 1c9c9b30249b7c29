package app.dialogs;

import app.util.StringUtils;
import tracks.TrackInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrackTitleLabel extends Lambda implements Function1 {
    public static final TrackTitleLabel INSTANCE = new TrackTitleLabel();

    public TrackTitleLabel() {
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

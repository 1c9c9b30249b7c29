package app.dialogs;

import format.StringUtils;
import functions.Function1;
import lambdas.LambdaBase;
import tracks.TrackInfo;

public final class TrackLanguageLabel extends LambdaBase implements Function1 {
    public static final TrackLanguageLabel INSTANCE = new TrackLanguageLabel();

    public TrackLanguageLabel() {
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

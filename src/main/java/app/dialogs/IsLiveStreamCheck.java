package app.dialogs;

import functions.Function1;
import lambdas.LambdaBase;
import settings.AppSettings;

public final class IsLiveStreamCheck extends LambdaBase implements Function1 {
    public static final IsLiveStreamCheck INSTANCE = new IsLiveStreamCheck();

    public IsLiveStreamCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Ignores its argument and reflects only the stored liveEnabled setting.
        return Boolean.valueOf(AppSettings.liveEnabled.get(true));
    }
}

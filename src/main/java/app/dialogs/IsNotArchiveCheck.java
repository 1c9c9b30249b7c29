package app.dialogs;

import functions.Function1;
import lambdas.LambdaBase;
import settings.AppSettings;

public final class IsNotArchiveCheck extends LambdaBase implements Function1 {
    public static final IsNotArchiveCheck INSTANCE = new IsNotArchiveCheck();

    public IsNotArchiveCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // True when the archive setting is off. The argument is ignored.
        return Boolean.valueOf(!AppSettings.archiveEnabled.get(true));
    }
}

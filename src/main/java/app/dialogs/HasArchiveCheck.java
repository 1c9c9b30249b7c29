package app.dialogs;

import functions.Function1;
import lambdas.LambdaBase;
import settings.AppSettings;

public final class HasArchiveCheck extends LambdaBase implements Function1 {
    public static final HasArchiveCheck INSTANCE = new HasArchiveCheck();

    public HasArchiveCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any non-negative history limit counts, including zero. Only negative values make this
        // false.
        return Boolean.valueOf(AppSettings.getInt(AppSettings.historyLimit) >= 0);
    }
}

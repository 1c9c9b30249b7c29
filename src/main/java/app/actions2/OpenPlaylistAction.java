/*
 * Zero-argument action that starts a parental unlock prompt for the activity. The providers Lazy
 * and the success and finish callbacks are passed to that prompt inside a RestrictAccessAction, so
 * nothing is loaded or called back directly here.
 */
package app.actions2;

import android.app.Activity;

import java.util.List;

import app.catalog.Channel;
import app.actions.ParentalControl;

public final class OpenPlaylistAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Activity activity;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFinished;
    public final kotlin.Lazy<List<Channel>> providers;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess;

    @Override
    public final Object invoke() {
        // Asks for a parental unlock first; the RestrictAccessAction receiving the providers and
        // both callbacks is handed over as the final argument.
        ParentalControl.promptUnlock(this.activity, 2, true,
            new RestrictAccessAction(this.activity, this.providers, this.onSuccess, this.onFinished)
        );

        return kotlin.Unit.INSTANCE;
    }

    /**
     * The constructor takes onSuccess as a ShowSimpleAction but stores it in a plain Function0
     * field; the Lazy is also not evaluated here.
     */
    public OpenPlaylistAction(Activity activity, kotlin.Lazy providers, ShowSimpleAction onSuccess, kotlin.jvm.functions.Function0 onFinished) {
        super(0);
        this.activity = activity;
        this.onSuccess = onSuccess;
        this.providers = providers;
        this.onFinished = onFinished;
    }
}

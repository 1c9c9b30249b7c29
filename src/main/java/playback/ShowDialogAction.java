/*
 * Deferred action that opens a settings widget for one provider. invoke2 builds an
 * ApplyProviderWidget from the provider's settings with fixed remaining arguments, then attaches
 * it to the captured activity.
 */
package playback;

import android.app.Activity;

import app.dialogs.ApplyProviderWidget;
import app.playlist2.ProviderBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProviderBase $source;
    public final Activity $activity;

    public ShowDialogAction(ProviderBase providerBase, Activity activity) {
        super(0);
        this.$source = providerBase;
        this.$activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        new ApplyProviderWidget(this.$source.getSettings(), false, null, null, 14).onAttach(this.$activity);
    }
}

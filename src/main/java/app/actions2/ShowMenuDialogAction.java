/*
 * Deferred call that shows the providers screen for the stored activity, passing null as the
 * second argument, and then returns Unit.
 */
package app.actions2;

import android.app.Activity;

public final class ShowMenuDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProvidersScreen menu;
    public final Activity activity;

    @Override
    public final Object invoke() {
        this.menu.show(this.activity, null);
        return kotlin.Unit.INSTANCE;
    }

    public ShowMenuDialogAction(Activity activity, ProvidersScreen menu) {
        super(0);
        this.menu = menu;
        this.activity = activity;
    }
}

package app.actions2;

import android.app.Activity;

public final class ShowMenuDialogAction extends qa.h_2 implements pa.a_2 {
    public final ProvidersScreen menu;
    public final Activity activity;

    @Override
    public final Object k() {
        // Shows the providers screen on the stored activity, passing null as the second argument.
        this.menu.show(this.activity, null);
        return fa.h_2.a;
    }

    public ShowMenuDialogAction(Activity activity, ProvidersScreen menu) {
        super(0);
        this.menu = menu;
        this.activity = activity;
    }
}

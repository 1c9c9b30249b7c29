package app.actions2;

import android.app.Activity;

import app.actions.ParentalControl;

public final class OpenChannelSettingsAction extends qa.h_2 implements pa.a_2 {
    public final Activity activity;

    @Override
    public final Object k() {
        Activity activity = this.activity;
        // The settings action is handed to requireUnlock rather than run directly.
        ParentalControl.requireUnlock(activity, new ImagePipelineHolder(activity));
        return fa.h_2.a;
    }

    public OpenChannelSettingsAction(final Activity activity) {
        super(0);
        this.activity = activity;
    }
}

package app.actions2;

import android.app.Activity;

import java.util.List;

import app.catalog.Channel;
import app.actions.ParentalControl;

public final class OpenPlaylistAction extends qa.h_2 implements pa.a_2 {
    public final Activity activity;
    public final pa.a_2<fa.h_2> onFinished;
    public final fa.a_2<List<Channel>> providers;
    public final pa.a_2<fa.h_2> onSuccess;

    @Override
    public final Object k() {
        // Asks for a parental unlock first; the ChannelFragmentBase receiving the providers and
        // both callbacks is handed over as the final argument.
        ParentalControl.promptUnlock(this.activity, 2, true,
            new ChannelFragmentBase(this.activity, this.providers, this.onSuccess, this.onFinished)
        );

        return fa.h_2.a;
    }

    public OpenPlaylistAction(Activity activity, fa.e providers, ShowSimpleAction onSuccess, pa.a_2 onFinished) {
        super(0);
        this.activity = activity;
        this.onSuccess = onSuccess;
        this.providers = providers;
        this.onFinished = onFinished;
    }
}

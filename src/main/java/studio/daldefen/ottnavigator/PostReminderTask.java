/*
 * Reads the current SyncState from TimedCache.stateLive and, when one exists, posts an
 * EpgRefreshTask built from the fragment's activity and that state to the main handler. With no
 * state it does nothing.
 */
package studio.daldefen.ottnavigator;


import androidx.fragment.app.FragmentActivity;

import app.core.AppConfig;
import app.epg.SyncState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.EpgRefreshTask;

public final class PostReminderTask extends Lambda implements Function0 {
    public final ChannelListFragment presenter;

    @Override // pa.Function0
    public final Object invoke() {
        SyncState d = TimedCache.stateLive.getValue();
        if (d != null) {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // this must run while the fragment has an activity.
            FragmentActivity activity = this.presenter.requireActivity();
            long j = -1L;
            EpgRefreshTask task = new EpgRefreshTask(activity, d);
            // j is fixed at -1, so the task is posted for immediate execution rather than delayed.
            if (j <= 0) {
                AppConfig.mainHandler.getValue().post(task);
            } else {
                AppConfig.mainHandler.getValue().postDelayed(task, j);
            }
        }
        return Unit.INSTANCE;
    }

    public PostReminderTask(ChannelListFragment mainPresenter) {
        super(0);
        this.presenter = mainPresenter;
    }
}

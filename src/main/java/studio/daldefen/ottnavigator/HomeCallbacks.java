/*
 * Answers EventBus.HistoryEntry callbacks for a ChannelListFragment by scheduling work on the main
 * thread instead of running it inline. notifyChanged posts a RefreshTask at once. execute posts a
 * DeferredLoadTask after one second. replay, onEvent, close and stop hand actions to
 * AppConfig.runDelayed with a one-second delay. The remaining methods have empty bodies.
 */
package studio.daldefen.ottnavigator;

import app.catalog.Programme;
import app.dialogs.CompletionCallback;
import app.actions.EventBus;
import app.lifecycle.BaseActivity;
import a5.StringUtils;
import app.core.AppConfig;

public final class HomeCallbacks implements EventBus.HistoryEntry {
    public final ChannelListFragment presenter;

    public HomeCallbacks(ChannelListFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void notifyChanged() {
        // A delay of -1 takes the post branch, so the refresh is queued on the main handler with
        // no delay.
        long delay = -1L;
        RefreshTask task = new RefreshTask(presenter);
        if (delay <= 0L) {
            AppConfig.mainHandler.getValue().post(task);
        } else {
            AppConfig.mainHandler.getValue().postDelayed(task, delay);
        }
    }

    @Override
    public final void execute() {
        ChannelListFragment fragment = presenter;
        Number seconds = Integer.valueOf(1);
        // The callback gets the activity reference and the same one second that delays the task;
        // DeferredLoadTask completes it when it runs.
        CompletionCallback callback = new CompletionCallback(fragment.getActivityRef(), seconds.longValue());
        // 1 second × 1000 gives 1000 ms, so postDelayed is used.
        long delay = (long) (seconds.doubleValue() * 1000L);
        DeferredLoadTask task = new DeferredLoadTask(callback, fragment);
        if (delay <= 0L) {
            AppConfig.mainHandler.getValue().post(task);
        } else {
            AppConfig.mainHandler.getValue().postDelayed(task, delay);
        }
    }

    public final void onResume() {}

    @Override
    public final void start() {}

    public final void onEvent(BaseActivity p1) {}

    @Override
    public final void replay() {
        // reloadChannels, showContent, retryLoad and onStop all defer their action through
        // AppConfig.runDelayed with StringUtils.secondsToMillis(1).
        AppConfig.runDelayed(StringUtils.secondsToMillis(1), new ReloadAction(presenter));
    }

    public final void onMessage(Programme p1) {}

    @Override
    public final void onEvent() {
        // Runs ShowTask on the fragment one second later.
        AppConfig.runDelayed(StringUtils.secondsToMillis(1), new ShowTask(presenter));
    }

    @Override
    public final void close() {
        AppConfig.runDelayed(StringUtils.secondsToMillis(1), new RetryAction(presenter));
    }

    public final void onPause() {}

    public final void onDetach() {}

    public final void onEventReceived(BaseActivity p1) {}

    public final void onDestroy() {}

    @Override
    public final void stop() {
        // Runs ShowOptionsAction on the fragment one second later.
        AppConfig.runDelayed(StringUtils.secondsToMillis(1), new ShowOptionsAction(presenter));
    }

    public final void onRestart() {}
}

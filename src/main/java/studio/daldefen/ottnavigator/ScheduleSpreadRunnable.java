/*
 * Polls UiFlags until flag value 8 is set, then schedules a ShowSpreadDialogAction after a delay
 * that grows with the time since first install. While the flag is clear it reposts itself on the
 * fragment's handler, so each run either schedules once or queues itself again.
 */
package studio.daldefen.ottnavigator;

import android.os.Handler;

import app.core.AppConfig;
import app.actions4.DeviceUtils;
import app.actions3.UiFlags;
import tasks.ScheduledTask;

public final class ScheduleSpreadRunnable implements Runnable {
    public final ChannelListFragment presenter;
    public final String store;

    public ScheduleSpreadRunnable(ChannelListFragment mainPresenter, String str) {
        this.presenter = mainPresenter;
        this.store = str;
    }

    @Override
    public final void run() {
        // Retries every 500 ms until bit 8 of the flags is set
        if ((UiFlags.flags & 8) == 8) {
            // days counts whole daysToMillis(1) units between the first install time and now,
            // shifted by AppConfig.timeOffset. Integer division drops the remainder.
            long days = (System.currentTimeMillis() + AppConfig.timeOffset - DeviceUtils.getFirstInstallTime()) / a5.StringUtils.daysToMillis(1);
            long k = a5.StringUtils.daysToMillis(90);
            // Example: days = 70 gives days / 7 = 10, so the delay is daysToMillis(10) +
            // daysToMillis(90). Any days below 7 add daysToMillis(0).
            long delay = Long.valueOf(a5.StringUtils.daysToMillis(Long.valueOf(days / 7)) + k).longValue();
            ShowSpreadDialogAction spreadTask = new ShowSpreadDialogAction(this.presenter, this.store);
            AppConfig.schedule(new ScheduledTask(delay, spreadTask));
        } else {
            Handler handler = this.presenter.handler;
            // Reposting this same instance carries presenter and store into the next check.
            handler.postDelayed(this, 500L);
        }
    }
}

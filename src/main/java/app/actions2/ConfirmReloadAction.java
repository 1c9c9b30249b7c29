package app.actions2;

import android.app.Activity;

import app.playlist2.PlaylistManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.AppSettings;

/**
 * Deactivates an active playlist (ScheduleRefreshAction); activates an inactive one and loads it.
 */
public final class ConfirmReloadAction extends Lambda implements Function0 {
    public final Activity activity;
    public final PlaylistManager.PlaylistItem item;
    public final ProvidersScreen screen;
    public ConfirmReloadAction(Activity activity, PlaylistManager.PlaylistItem item, ProvidersScreen screen) {
        super(0);
        this.activity = activity;
        this.item = item;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        PlaylistManager.PlaylistItem item = this.item;
        if (item.active) {
            new ScheduleRefreshAction(item, this.screen).invoke();
        } else {
            item.active = true;
            PlaylistManager.INSTANCE.updateItem(item, AppSettings.SettingsPack.getPrefs());
            new ActivityGuardedRunnable(null, item, this.screen, this.activity, null).run();
        }
        return Unit.INSTANCE;
    }
}

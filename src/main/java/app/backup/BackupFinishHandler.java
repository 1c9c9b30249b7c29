/*
 * Runs after a successful restore and decides what the user sees next. Depending on the three
 * operation flags, it either posts a selector dialog or shows a restart notice. For a merge it can
 * also post, two seconds later, an info dialog about the first playlist whose token or login is
 * still the "?" placeholder.
 */
package app.backup;

import app.actions4.BitmapCache;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import app.core.AppConfig;
import app.playlist2.PlaylistManager;
import app.playlist2.PlaylistManager.PlaylistItem;
import app.util.StringUtils;
import java.util.Iterator;
import studio.daldefen.ottnavigator.TimedCache;
import wl.dair.iptv.R;

public final class BackupFinishHandler extends Lambda<Unit> implements Function0<Unit> {
    public BackupFinishHandler(boolean opMerge, boolean opBackup, boolean opKeepChannels, Activity activity) {
        super(0);
        this.opMerge = opMerge;
        this.opBackup = opBackup;
        this.opKeepChannels = opKeepChannels;
        this.activity = activity;
    }

    public final boolean opMerge;
    public final boolean opBackup;
    public final boolean opKeepChannels;
    public final Activity activity;

    @Override
    public final Unit invoke() {
        Activity activity2 = activity;
        // Only a plain merge (opMerge set, opBackup and opKeepChannels clear) opens the selector.
        // For example, opMerge with opKeepChannels set shows the restart toast instead.
        if (opMerge && (!opBackup && !opKeepChannels)) {
            long delay = -1L;
            OpenSelectorDialog open = new OpenSelectorDialog(activity2);
            // With delay fixed at -1, this branch always posts the dialog with no wait.
            if (delay <= 0L) {
                AppConfig.mainHandler.getValue().post(open);
            } else {
                AppConfig.mainHandler.getValue().postDelayed(open, delay);
            }
        } else {
            BitmapCache.showToast(R.string.feature_requires_restart, activity2, null);
        }
        // The placeholder search is skipped whenever TimedCache.handleValues is set, whatever the
        // other flags are.
        if (opMerge && !TimedCache.handleValues) {
            Object found = null;
            Iterator i = PlaylistManager.getItems(true).iterator();
            // first playlist whose token or login is still the "?" placeholder
            while (true) {
                if (i.hasNext()) {
                    Object item = i.next();
                    if (Intrinsics.areEqual(((PlaylistItem) item).token, "?")
                            || Intrinsics.areEqual(((PlaylistItem) item).login, "?")) {
                        found = item;
                        break;
                    }
                } else {
                    found = null;
                    break;
                }
            }
            // If no playlist matches, found stays null and nothing more is posted.
            if ((PlaylistItem)found != null) {
                PlaylistItem pi = (PlaylistItem)found;
                // Two seconds gives a positive delay, so the info dialog goes through postDelayed
                // rather than post.
                long delay = StringUtils.secondsToMillis(2);
                ShowInfoDialog info = new ShowInfoDialog(activity2, pi);
                if (delay <= 0L) {
                    AppConfig.mainHandler.getValue().post(info);
                } else {
                    AppConfig.mainHandler.getValue().postDelayed(info, delay);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

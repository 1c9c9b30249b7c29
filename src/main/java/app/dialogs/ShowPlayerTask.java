/*
 * Lambda that opens the archive dialog for the action's request entry, passing an
 * ArchiveDialogCallback and a PlayerLauncher for playback.
 */
package app.dialogs;

import android.app.Activity;

import app.epg.CacheEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowPlayerTask extends Lambda implements Function0 {
    public final ArchiveDialogAction action;

    @Override
    public final Object invoke() {
        ArchiveDialogAction action = this.action;
        Activity activity = action.activity;
        CacheEntry entry = action.request.entry;
        // A null entry skips the dialog, but Unit is still returned.
        if (entry != null) {
            ArchiveDialogAction.Dialogs.show(activity, entry, new ArchiveDialogCallback(action), new PlayerLauncher(action));
        }
        return Unit.INSTANCE;
    }

    public ShowPlayerTask(ArchiveDialogAction action) {
        super(0);
        this.action = action;
    }
}

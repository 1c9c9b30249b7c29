package app.dialogs;

import android.app.Activity;

import app.epg.CacheEntry;

/**
 * Opens the archive dialog for the request's entry, with PlayerLauncher handling the chosen
 * programme. It does nothing when the entry is null.
 */
public final class ShowPlayerTask extends qa.h_2 implements pa.a_2 {
    public final ArchiveDialogAction action;

    @Override
    public final Object k() {
        ArchiveDialogAction action = this.action;
        Activity activity = action.activity;
        CacheEntry entry = action.request.entry;
        if (entry != null) {
            ArchiveDialogAction.Dialogs.show(activity, entry, new ArchiveDialogCallback(action), new PlayerLauncher(action));
        }
        return fa.h_2.a;
    }

    public ShowPlayerTask(ArchiveDialogAction action) {
        super(0);
        this.action = action;
    }
}

package app.dialogs;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.actions2.ProvidersScreen;
import app.actions3.ProviderEditActivity;

import app.actions.WorkerPool;
import app.channels.sync.ChannelSyncTask;
import app.core.AppConfig;
import app.playlist2.PlaylistManager;
import app.playlist2.SettingItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import settings.AppSettings;

/**
 * Applies a playlist item: stores it (under the provider chosen in the editor, when one is given)
 * and loads its channels in the background behind a progress dialog, then runs onDone on the main
 * thread. With reload the item is already stored and only its data is loaded again.
 */
public final class ApplyProviderWidget {
    public final PlaylistManager.PlaylistItem item;
    public final boolean reload;
    public final SettingItem provider;
    public final Function0 onDone;

    public ApplyProviderWidget(PlaylistManager.PlaylistItem item, boolean reload, SettingItem provider, Function0 onDone) {
        this.item = item;
        this.reload = reload;
        this.provider = provider;
        this.onDone = onDone;
    }

    /** Mask bits 2, 4, 8 leave reload (false), provider and onDone (null) at their defaults. */
    public ApplyProviderWidget(PlaylistManager.PlaylistItem item, boolean reload, SettingItem provider, Function0 onDone, int mask) {
        this(item, (mask & 2) == 0 && reload, (mask & 4) != 0 ? null : provider, (mask & 8) != 0 ? null : onDone);
    }

    public final void onAttach(Activity activity) {
        if (this.provider != null) {
            this.item.type = this.provider.name;
            this.item.provider = this.provider;
        }
        final CompletionCallback progress = new CompletionCallback(activity);
        WorkerPool.execute(() -> {
            try {
                if (!this.reload) {
                    PlaylistManager.INSTANCE.updateItem(this.item, AppSettings.SettingsPack.getPrefs());
                }
                new ChannelSyncTask(null, true, true, this.item, 0).run();
            } catch (Exception e) {
                AppConfig.logError(null, e);
            }
            WorkerPool.runOnMain(() -> {
                progress.complete();
                // The playlists screen that opened the editor shows the stored playlists again.
                WeakReference<ProvidersScreen> screenRef = ProviderEditActivity.callbackRef;
                ProvidersScreen screen = screenRef != null ? screenRef.get() : null;
                if (screen != null) {
                    screen.onPlaylistDone(activity, this.item);
                }
                if (this.onDone != null) {
                    this.onDone.invoke();
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}

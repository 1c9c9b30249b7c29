/*
 * Handed to AppConfig.runInBackground by ProviderEditor.apply. It writes the edited account to the
 * default shared preferences, then creates or updates one saved account for each media library
 * type that has credentials in the editor's config. Next it asks ChannelRepository to refresh the
 * channel index: a true result runs the editor's onApplied straight away, otherwise a
 * PostRefreshRunnable is posted to the main handler. Finally it walks the saved accounts, queueing
 * a load in WorkerPool.hiddenChannels for each active one and removing each inactive one from it.
 * The constructor takes the account built by apply, the editor whose config and mediaProviders are
 * read, and whether any account was active before apply started.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.internal.Intrinsics;


import kotlin.Pair;
import kotlin.Unit;

import app.actions.ChannelRepository;
import app.actions.VodBrowser;
import app.actions.WorkerPool;

import java.util.List;

import app.core.AppConfig;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.actions3.PostRefreshRunnable;

import androidx.preference.PreferenceManager;

import app.playlist2.PlaylistManager;
import app.playlist2.SettingItem;

public final class SaveAndRefreshTask extends Lambda implements Function0 {
    public final PlaylistManager.PlaylistItem account;
    public final ProviderEditor editor;
    public final boolean hadActiveAccounts;

    @Override
    public final Object invoke() {
        PlaylistManager manager = PlaylistManager.INSTANCE;
        PlaylistManager.PlaylistItem saved = account;
        manager.updateItem(saved, PreferenceManager.getDefaultSharedPreferences(App2.instance));
        manager.updateItem(saved, PreferenceManager.getDefaultSharedPreferences(App2.instance));
        ProviderEditor owner = editor;
        // store the media library accounts entered in the form
        for (Object item : owner.mediaProviders) {
            SettingItem type = (SettingItem) item;
            Pair<String, String> credentials = owner.config.accounts.get(type.name);
            if (credentials == null) {
                continue;
            }
            // The first saved item of that type is reused; otherwise a new one is built from the
            // type.
            PlaylistManager.PlaylistItem found = null;
            for (PlaylistManager.PlaylistItem candidate : (List<PlaylistManager.PlaylistItem>) PlaylistManager.getItems(false)) {
                if (Intrinsics.areEqual(candidate.type, type.name)) {
                    found = candidate;
                    break;
                }
            }
            if (found == null) {
                found = new PlaylistManager.PlaylistItem(type.name, type.getDisplayTitle(), type);
            }
            // The URL is always reset to the type's default (its first service), overwriting any saved one.
            found.url = (String) kotlin.collections.CollectionsKt.firstOrNull(type.extras.keySet());
            // Login and password are overwritten even when the pair holds null.
            String login = found.login = credentials.getFirst();
            String pass = found.pass = credentials.getSecond();
            // Only an inactive account with both a login and a password becomes active and is
            // written here. An already active one gets its new values in memory but is not passed
            // to updateItem in this loop.
            if (!found.active && login != null && pass != null) {
                found.active = true;
                PlaylistManager accountManager = PlaylistManager.INSTANCE;
                accountManager.updateItem(found, PreferenceManager.getDefaultSharedPreferences(App2.instance));
                accountManager.updateItem(found, PreferenceManager.getDefaultSharedPreferences(App2.instance));
            }
        }
        // The second argument is true when no account was active before apply() ran.
        if (ChannelRepository.refresh(WorkerPool.channelIndex, !hadActiveAccounts, null, null, 2)) {
            owner.onApplied.invoke();
        } else {
            // The delay is fixed at -1, so the immediate post branch is always taken.
            long delay = -1L;
            PostRefreshRunnable task = new PostRefreshRunnable(owner);
            if (delay <= 0L) {
                AppConfig.mainHandler.getValue().post(task);
            } else {
                AppConfig.mainHandler.getValue().postDelayed(task, delay);
            }
        }
        // load enabled accounts, drop the others
        for (PlaylistManager.PlaylistItem stored : (List<PlaylistManager.PlaylistItem>) PlaylistManager.getItems(false)) {
            if (stored.active) {
                VodBrowser source = WorkerPool.hiddenChannels;
                source.enqueueLoad(new VodBrowser.LoadState(0), stored, true);
                continue;
            }
            WorkerPool.hiddenChannels.removeItem(stored);
        }
        return Unit.INSTANCE;
    }

    public SaveAndRefreshTask(PlaylistManager.PlaylistItem account, ProviderEditor editor, boolean hadActiveAccounts) {
        super(0);
        this.account = account;
        this.editor = editor;
        this.hadActiveAccounts = hadActiveAccounts;
    }
}

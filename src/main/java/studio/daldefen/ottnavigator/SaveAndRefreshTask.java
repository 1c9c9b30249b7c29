package studio.daldefen.ottnavigator;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;


import kotlin.Pair;
import kotlin.Unit;

import app.actions.AccountLoadTask;
import app.actions.AccountSource;
import app.actions.DataHub;
import app.actions.Refresher;

import java.util.List;

import kc.Threads;

import app.solravio.AccountRequest;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.actions3.PostRefreshRunnable;

import settings.Timestamps;

import app.playlist2.ProviderManager;
import app.playlist2.ProviderType;

/**
 * Background half of apply(). It registers the edited account and stores the media library
 * credentials. It then refreshes, queues a load for each enabled account and removes disabled ones
 * from the account source.
 */
public final class SaveAndRefreshTask extends Lambda implements Function0 {
    public final ProviderManager.Account account;
    public final ProviderEditor editor;
    public final boolean hadActiveAccounts;

    @Override
    public final Object invoke() {
        ProviderManager manager = ProviderManager.INSTANCE;
        ProviderManager.Account saved = account;
        // The account is registered before it is marked updated, so the mark applies to the stored
        // account.
        manager.register(saved);
        manager.markUpdated(saved, Timestamps.Companion.now());
        ProviderEditor owner = editor;
        // store the media library accounts entered in the form
        for (Object item : owner.mediaProviders) {
            ProviderType type = (ProviderType) item;
            Pair<String, String> credentials = owner.config.accounts.get(type.id);
            if (credentials == null) {
                continue;
            }
            ProviderManager.Account found = null;
            for (ProviderManager.Account candidate : (List<ProviderManager.Account>) ProviderManager.getAccounts(false)) {
                if (Intrinsics.areEqual(candidate.providerId, type.id)) {
                    found = candidate;
                    break;
                }
            }
            if (found == null) {
                found = new ProviderManager.Account(type.id, type.title(), type);
            }
            // The URL is always reset to the type's default, overwriting any saved one.
            found.url = type.defaultUrl;
            String login = found.login = credentials.first;
            String pass = found.pass = credentials.second;
            // An account is enabled and registered only if it was disabled and both values are
            // non-null. Empty strings pass this check. An already enabled account gets the new
            // values without being registered again here.
            if (!found.enabled && login != null && pass != null) {
                found.enabled = true;
                ProviderManager accountManager = ProviderManager.INSTANCE;
                accountManager.register(found);
                accountManager.markUpdated(found, Timestamps.Companion.now());
            }
        }
        // When the refresh returns true, onApplied runs on this task's thread. Otherwise
        // PostRefreshRunnable is posted to the main handler.
        if (Refresher.refresh(DataHub.main, !hadActiveAccounts, null, null, 2)) {
            owner.onApplied.invoke();
        } else {
            long delay = -1L;
            PostRefreshRunnable task = new PostRefreshRunnable(owner);
            if (delay <= 0L) {
                ((Handler) Threads.mainHandler.getValue()).post(task);
            } else {
                ((Handler) Threads.mainHandler.getValue()).postDelayed(task, delay);
            }
        }
        // load enabled accounts, drop the others
        for (ProviderManager.Account stored : (List<ProviderManager.Account>) ProviderManager.getAccounts(false)) {
            // Every account is visited, including ones disabled by the exclusive option in
            // apply().
            if (stored.enabled) {
                AccountSource source = DataHub.accountSource;
                AccountRequest request = new AccountRequest(stored, true);
                DataHub.enqueue(new AccountLoadTask(source, request));
                continue;
            }
            DataHub.accountSource.remove(stored);
        }
        return Unit.INSTANCE;
    }

    public SaveAndRefreshTask(ProviderManager.Account account, ProviderEditor editor, boolean hadActiveAccounts) {
        super(0);
        this.account = account;
        this.editor = editor;
        this.hadActiveAccounts = hadActiveAccounts;
    }
}

/*
 * Builds the list of category names for the provider's category menu and shows it on the main
 * thread. The names come from a comma-separated provider attribute when one is stored, and
 * otherwise from the groups of the provider's channels. Once the list is ready, the
 * CompletionCallback is completed. Then a DeferredListRunnable carrying the list and the same
 * ProviderSettings is posted to the main handler, where it opens the menu.
 */
package app.actions4;

import strings.LookupStrings;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import app.catalog.Category;
import app.catalog.Channel;
import app.core.AppConfig;
import app.dialogs.CompletionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CachedPlaylistNameTask extends Lambda implements Function0 {
    public final ProviderSettings repository;
    public final CompletionCallback scheduler;

    public CachedPlaylistNameTask(ProviderSettings repository, CompletionCallback scheduler) {
        super(0);
        this.repository = repository;
        this.scheduler = scheduler;
    }

    @Override
    public final Object invoke() {
        ProviderSettings repo = this.repository;
        String raw = repo.provider.attrs.get(LookupStrings.get(-228316499381503L));
        List items;
        if (raw != null) {
            // The split is on commas only, with no trimming: "A,B" gives ["A", "B"], and an empty
            // part stays as an empty string.
            items = StringsKt.split(raw, new char[]{','}, false, 0);
        } else {
            List names = new ArrayList();
            for (Channel ch : (Iterable<Channel>) repo.provider.getStream().getChannels()) {
                String categoryName;
                Category g = ch.group;
                if (g != null) {
                    categoryName = g.name;
                } else {
                    categoryName = null;
                }
                if (categoryName != null) {
                    names.add(categoryName);
                }
            }
            // Duplicates are dropped through a set before sorting, so a group shared by many
            // channels appears once.
            items = CollectionsKt.sortedWith(CollectionsKt.toList(CollectionsKt.toSet(names)), new NonEmptyStringComparator2());
        }
        this.scheduler.complete();
        // The delay is -1, so the runnable is posted right away; postDelayed is taken only for a
        // positive delay.
        long delayMs = Integer.valueOf(-1);
        DeferredListRunnable runnable = new DeferredListRunnable(items, repo);
        Handler handler = (Handler) AppConfig.mainHandler.getValue();
        if (delayMs <= 0) {
            handler.post(runnable);
        } else {
            handler.postDelayed(runnable, delayMs);
        }
        return Unit.INSTANCE;
    }

}

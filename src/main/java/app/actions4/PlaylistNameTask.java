/*
 * Reads the group of each channel in the provider's stream, skipping channels without a group or
 * group name, and builds a distinct, sorted list with NonEmptyStringComparator. The
 * CompletionCallback is completed before the CategoryPicker is posted, so it always fires before
 * the picker runs.
 */
package app.actions4;


import app.catalog.Category;
import app.catalog.Channel;
import app.core.AppConfig;
import app.dialogs.CompletionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Gathers the group names of all channels, then hands the sorted list to CategoryPicker on the
 * main handler.
 */
public final class PlaylistNameTask extends Lambda implements Function0 {
    public final ProviderSettings repository;
    public final CompletionCallback scheduler;

    public PlaylistNameTask(ProviderSettings repository, CompletionCallback scheduler) {
        super(0);
        this.repository = repository;
        this.scheduler = scheduler;
    }

    @Override
    public final Object invoke() {
        ProviderSettings repo = this.repository;
        List categories = new ArrayList();
        for (Channel ch : (Iterable<Channel>) repo.provider.getStream().getChannels()) {
            String name;
            Category g = ch.group;
            if (g != null) {
                name = g.name;
            } else {
                name = null;
            }
            if (name != null) {
                categories.add(name);
            }
        }
        // toSet drops repeats before sorting: ["News", "Sport", "News"] becomes ["News", "Sport"],
        // which is then ordered by the comparator.
        final List unique = CollectionsKt.sortedWith(CollectionsKt.toList(CollectionsKt.toSet(categories)), new NonEmptyStringComparator());
        this.scheduler.complete();
        // With a delay of -1, the picker is always posted without delay.
        long delayMs = Integer.valueOf(-1);
        CategoryPicker task = new CategoryPicker(unique, repo);
        if (delayMs <= 0) {
            AppConfig.mainHandler.getValue().post(task);
        }
        else
            AppConfig.mainHandler.getValue().postDelayed(task, delayMs);
        return Unit.INSTANCE;
    }
}

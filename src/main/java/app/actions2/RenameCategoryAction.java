/*
 * One-argument callback that renames a category to the trimmed input. The rename happens only when
 * the trimmed name is not blank and the cache holds a channel group under the old lowercased name.
 * It then moves the category and group map entries to the new lowercased key, merges the channels
 * into the group under that key, and points every moved channel and its cached options at the new
 * name. Only after a rename is the category record re-keyed and the cleanup numbers refreshed.
 */
package app.actions2;

import app.actions.ChannelNumbers;
import app.actions.ChannelOptions;
import app.actions.ChannelRecord;
import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Category;
import app.catalog.Channel;
import strings.LookupStrings;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class RenameCategoryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Category category;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDone;

    @Override
    public final Object invoke(Object obj) {
        String input = (String) obj;
        LookupStrings.get(-171013045718271L);
        Category category = this.category;
        ChannelRecord channelRecord = category.getRecord();
        ChannelRepository repository = WorkerPool.channelIndex;
        // Trimming turns "  News " into "News", and an input of only spaces becomes blank.
        String newName = kotlin.text.StringsKt.trim(input).toString();
        boolean renamed = false;
        // Input that fails the isBlank check leaves names and caches unchanged, but onDone below
        // still runs.
        if (!kotlin.text.StringsKt.isBlank(newName)) {
            String name = category.name;
            // Map keys are lowercased with the default locale, so "News" is stored under "news".
            String oldKey = name.length() == 0 ? name : name.toLowerCase(Locale.getDefault());
            CopyOnWriteArraySet<Channel> channels = repository.cache.groups.get(oldKey);
            // A category with no group under its old key is left unchanged, and renamed stays
            // false.
            if (channels != null) {
                String newKey = newName.length() == 0 ? newName : newName.toLowerCase(Locale.getDefault());

                // When a category with the new name already exists it becomes the target. For
                // example, renaming "Kids" to an existing "Movies" merges the Kids channels into
                // Movies.
                Category target = ChannelRepository.findCategory(repository, null, newName, 1);
                if (target == null) {
                    target = category;
                }

                // rename
                target.name = newName;
                repository.cache.categories.remove(oldKey);
                // putIfAbsent keeps a category already stored under the new key rather than
                // replacing it.
                repository.cache.categories.putIfAbsent(newKey, target);

                // merge the channels into the group stored under the new key
                ConcurrentHashMap<String, CopyOnWriteArraySet<Channel>> groups = repository.cache.groups;
                CopyOnWriteArraySet<Channel> channelGroup = groups.get(newKey);
                // get followed by putIfAbsent, falling back to the set that is already there,
                // ensures only one set ends up stored under the new key.
                if (channelGroup == null) {
                    channelGroup = new CopyOnWriteArraySet<>();
                    CopyOnWriteArraySet<Channel> existing = groups.putIfAbsent(newKey, channelGroup);
                    if (existing != null) {
                        channelGroup = existing;
                    }
                }
                // addAll on a CopyOnWriteArraySet skips channels already in the target group, so a
                // merge adds no duplicates.
                channelGroup.addAll(channels);

                // update group (the old key is dropped first, as it equals the new key when only the
                // letter case changes)
                repository.cache.groups.remove(oldKey);
                repository.cache.groups.put(newKey, channelGroup);

                // update channels
                for (Channel channel : channels) {
                    channel.group = target;
                    ChannelOptions entry = channel.getCachedEntry();
                    entry.category = newName;
                    // The pending flush runs once for each moved channel.
                    WorkerPool.cleanupTask.pending.flush();
                }
                renamed = true;
            }
        }

        if (renamed) {
            ChannelNumbers numbers = WorkerPool.cleanupTask;
            // The record is removed under its current id before that id is reassigned. Removing it
            // afterwards would miss the old entry.
            Category.records.remove(channelRecord.id);
            channelRecord.id = category.name;
            numbers.refresh();
        }

        kotlin.jvm.functions.Function0<kotlin.Unit> onDone = this.onDone;
        if (onDone != null) {
            onDone.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    public RenameCategoryAction(final Category category, final kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        super(1);
        this.category = category;
        this.onDone = function0;
    }
}

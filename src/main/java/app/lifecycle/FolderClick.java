/*
 * Handles a click on a folder slot. It resolves the slot's registry id to a channel in
 * WorkerPool.channels and starts it through PlaybackLauncher.launch, passing a BreadInfo built
 * from a category id and the channel name. When no channel matches the id, the click does nothing.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import strings.LookupStrings;
import android.app.Activity;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;

import mc.SyncRegistry;

import playback.PlaybackState;

import studio.daldefen.ottnavigator.ChannelListFragment;

import app.catalog.Categories;
import app.catalog.Category;
import app.catalog.Channel;

public final class FolderClick extends Lambda implements Function2 {
    /**
     * The id is read from this registry on each click, not at construction.
     */
    public final SyncRegistry registry;

    @Override
    public final Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        ChannelListFragment mainHost = (ChannelListFragment) o1;
        LookupStrings.get(-162195477859583L);
        LookupStrings.get(-162212657728767L);
        Channel channel = ChannelRepository.findChannel(WorkerPool.channels, registry.getId());
        if (channel != null) {
            WorkerPool.channelTools.getClass();
            Category category;
            // A virtual channel is credited to Categories.all instead of its own group. For
            // example, a virtual channel yields the id of Categories.all, while an ordinary
            // channel yields the id of channel.group.
            if (ChannelRepository.isVirtual(channel)) {
                category = (Category) Categories.all.getValue();
            } else {
                category = channel.group;
            }
            String categoryId;
            // If the chosen category is null, the channel's own group is tried. When both are
            // null, BreadInfo receives a null category id.
            if (category != null) {
                categoryId = category.id;
            } else {
                Category own = channel.group;
                categoryId = own != null ? own.id : null;
            }
            String name = channel.name;
            PlaybackState.PlaybackLauncher.launch(activity, 0, channel, null, new BreadInfo(categoryId, name), 0L, null, false, false, 0, 992);
        }
        return Unit.INSTANCE;
    }

    public FolderClick(SyncRegistry registry) {
        super(2);
        this.registry = registry;
    }
}

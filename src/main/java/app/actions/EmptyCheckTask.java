/*
 * Reports whether a category has no channels by asking ChannelRepository.getChannels for it, with
 * forceRefresh passed through, and testing the returned list for emptiness; as a Function0 the
 * query runs only when invoked.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.catalog.Category;

public final class EmptyCheckTask extends Lambda<Boolean> implements Function0<Boolean> {
    public final Category group;
    public final boolean forceRefresh;
    public final ChannelRepository store;

    public EmptyCheckTask(ChannelRepository menuDialog, Category category, boolean z) {
        super(0);
        this.store = menuDialog;
        this.group = category;
        this.forceRefresh = z;
    }

    @Override
    public final Boolean invoke() {
        ChannelRepository store = this.store;
        Category group = this.group;
        boolean z = this.forceRefresh;
        return ChannelRepository.getChannels(store, group, z, false, true, false, 44).isEmpty();
    }
}

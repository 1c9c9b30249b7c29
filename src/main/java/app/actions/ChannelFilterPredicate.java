/*
 * Decides whether a channel passes a chain of filters, where each check runs only while the
 * earlier ones passed and the first failing check decides the result. The boolean flags are fixed
 * at construction, but the group-filter flag is read through a shared Ref.BooleanRef and the
 * selected ids through a Lazy, so both are read when invoke runs.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.jvm.internal.Ref;

import app.catalog.Category;
import app.catalog.Channel;
import app.playlist2.ChannelCategory;
import settings.AppSettings;

public final class ChannelFilterPredicate extends Lambda<Boolean> implements Function1<Channel, Boolean> {
    public final Ref.BooleanRef filterGroup;
    public final boolean hideAdult;
    public final boolean onlyFavorites;
    public final Lazy<int[]> selectedIds;
    public final boolean showHidden;

    public ChannelFilterPredicate(boolean z, boolean z2, Ref.BooleanRef filterGroup, Lazy<int[]> lazyValue, boolean z3) {
        super(1);
        this.hideAdult = z;
        this.onlyFavorites = z2;
        this.filterGroup = filterGroup;
        this.selectedIds = lazyValue;
        this.showHidden = z3;
    }


    @Override
    public final Boolean invoke(Channel channel) {
        boolean favorite;
        boolean booleanValue;
        // Adult channels pass only when hideAdult is true; non-adult channels pass this step
        // whatever the flag.
        boolean z2 = this.hideAdult || !channel.isAdult();
        if (z2 && this.onlyFavorites) {
            // With onlyFavorites set, the channel's hasArchive flag decides this step.
            z2 = channel.hasArchive;
        }
        if (z2 && this.filterGroup.element) {
            // An empty id array admits every channel; otherwise channel.number must be in it, e.g.
            // ids {3, 7} admit channel 7 and reject channel 5.
            z2 = this.selectedIds.getValue().length == 0 || ArraysKt.contains(this.selectedIds.getValue(), channel.number);
        }
        if (z2) {
            z2 = this.showHidden || !Intrinsics.areEqual(channel.getCachedEntry().hidden, Boolean.TRUE);
        }
        if (z2) {
            // The categoryMode setting is read once and cached in the static
            // StartupHelper.enabled; while that field is non-null, later changes to the setting
            // are not read here.
            Boolean bool = StartupHelper.enabled;
            if (bool != null) {
                favorite = bool;
            } else {
                booleanValue = AppSettings.categoryMode.get(true);
                StartupHelper.enabled = booleanValue;
                favorite = booleanValue;
            }
            if (favorite) {
                Category category = channel.group;
                // In that mode a channel passes only if its group is of kind Children or its
                // cached entry is marked favorite; a null group counts as not Children.
                z2 = ((category != null ? category.kind : null) == ChannelCategory.Children) || Intrinsics.areEqual(channel.getCachedEntry().favorite, Boolean.TRUE);
            }
        }
        if (z2) {
            Channel channel2 = channel;
            Channel resolved = ArchiveUrls.resolve(channel2);
            // The channel passes only when ArchiveUrls.resolve returns an object equal to the
            // channel itself.
            z2 = Intrinsics.areEqual(resolved, channel2);
        }
        return z2;
    }
}

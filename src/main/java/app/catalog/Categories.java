package app.catalog;

import app.playlist2.ChannelCategory;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Shared categories that belong to no playlist. */
public final class Categories {
    /** "All channels": the context of channels shown outside their own category. */
    public static final Lazy all = LazyKt.lazy(new AllChannelsSupplier());

    public static final class AllChannelsSupplier extends Lambda implements Function0 {
        public AllChannelsSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new Category(ChannelCategory.All, "all", App2.AppContextHolder.get().getString(R.string.category_all_channels));
        }
    }
}

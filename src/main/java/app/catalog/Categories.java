package app.catalog;

import app.playlist2.ChannelCategory;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

import android.app.Activity;
import app.actions.ParentalControl;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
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

    /** "Favourite channels": the context of favourite channels (quick switch keeps to it). */
    public static final Lazy favorites = LazyKt.lazy(new FavoritesSupplier());

    public static final class FavoritesSupplier extends Lambda implements Function0 {
        public FavoritesSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new Category(ChannelCategory.Favorite, "fav", App2.AppContextHolder.get().getString(R.string.category_fav_channels));
        }
    }

    /**
     * A restricted category while the lock is on: asks for the PIN, then hands the category to
     * onOpen, and returns true. Otherwise returns false and the caller opens it itself.
     */
    public static boolean tryPlay(Activity activity, Category category, boolean remember, Function1 onOpen, Object unused, int mask) {
        if (!Intrinsics.areEqual(category.getRecord().restricted, Boolean.TRUE) || !ParentalControl.isUnlockExpired(1)) {
            return false;
        }
        ParentalControl.promptUnlock(activity, 1, true, new OpenAfterUnlock(onOpen, category));
        return true;
    }

    public static final class OpenAfterUnlock extends Lambda implements Function0 {
        public final Function1 onOpen;
        public final Category category;

        public OpenAfterUnlock(Function1 onOpen, Category category) {
            super(0);
            this.onOpen = onOpen;
            this.category = category;
        }

        @Override
        public final Object invoke() {
            this.onOpen.invoke(this.category);
            return Unit.INSTANCE;
        }
    }
}

/*
 * Ignores its argument and returns the localized favourites-sorting hint text. The string is read
 * through the context held by App2.AppContextHolder on each call.
 */
package app.playlist;

import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class FavSortingHintText extends Lambda implements Function1 {
    public static final FavSortingHintText INSTANCE = new FavSortingHintText();

    public FavSortingHintText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return App2.AppContextHolder.get().getString(R.string.hint_fav_sorting);
    }
}

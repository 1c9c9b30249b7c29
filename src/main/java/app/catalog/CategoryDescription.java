/*
 * Lazily supplies the description text of a VirtualCategory from app string resources, chosen by
 * MediaKinds.kindOf of the category type; VirtualCategory wraps it in its titleProvider Lazy.
 */
package app.catalog;

import app.enums.MediaKinds;
import studio.daldefen.ottnavigator.App2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryDescription extends Lambda implements Function0 {

    public final VirtualCategory category;

    public CategoryDescription(VirtualCategory category) {
        super(0);
        this.category = category;
    }

    @Override
    public final Object invoke() {
        String res = null;
        int type = MediaKinds.kindOf(category.type);
        if (type == 0) {
            res = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.category_desc_movies);
        } else if (type == 1) {
            res = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.category_desc_tv_series);
        } else if (type == 2) {
            res = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.category_desc_tv_shows);
        } else {
            // Kinds 19 to 21 share the favourites text and kinds 22 and 23 share another resource.
            // Any other kind, such as 3 or 5, leaves res null, so callers must accept a null
            // description.
            switch (type) {
                case 20:
                case 19:
                case 21:
                    res = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.category_desc_from_fav);
                    break;
                case 22:
                case 23:
                    res = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.cat_vr_continue_prem);
                    break;
            }
        }
        return res;
    }
}

/*
 * A Category generated from a numeric type rather than from a playlist. Its id is "vt-" plus
 * MediaHelpers.getCategoryName(type) plus an optional "-subId", and its title comes from string
 * resources chosen by the type. Description and icon are computed on first use through Lazy
 * wrappers around CategoryDescription and CategoryIcon. Those two and getOrder choose by
 * MediaKinds.kindOf(type), while titleFor switches on the raw type minus 1.
 */
package app.catalog;

import app.enums.MediaKinds;
import app.player.MediaHelpers;
import studio.daldefen.ottnavigator.App2;

import java.util.Collection;
import java.util.HashSet;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class VirtualCategory extends Category {

    public final int type;
    public transient HashSet items;
    public final MaterialDrawableBuilder.IconValue icon;
    public final Lazy titleProvider;
    public final Lazy iconProvider;

    /**
     * Passes a null icon, so CategoryIcon later chooses one from the kind.
     */
    public VirtualCategory(int type, String subId, int mask) {
        // bit 2 of mask leaves the sub id out
        this(type, (mask & 2) != 0 ? null : subId, null);
    }

    public VirtualCategory(int type, String subId, MaterialDrawableBuilder.IconValue icon) {
        // idFor and titleFor run before any field is set, so they are static and use only their
        // arguments. A type that titleFor rejects throws here, before the object exists.
        super(idFor(type, subId), titleFor(type, subId));
        this.type = type;
        this.icon = icon;
        // Each provider keeps a reference to this instance. Nothing is resolved until the Lazy's
        // value is first read.
        this.titleProvider = LazyKt.lazy(new CategoryDescription(this));
        this.iconProvider = LazyKt.lazy(new CategoryIcon(this));
    }

    /**
     * A null collection is ignored, and the set is created on the first non-null call. items is
     * therefore null before that, and again after deserialization because it is transient.
     * Duplicates collapse in the HashSet.
     */
    public final void addItems(Collection vis) {
        if (vis != null) {
            if (items == null) {
                items = new HashSet();
            }

            items.addAll(vis);
        }
    }

    @Override
    public final int getOrder() {
        int base = 0;
        int mediaKind = MediaKinds.kindOf(type);
        
        // Kinds 0, 1, 2, 22 and 23 map to 97, 98, 96, 100 and 99; every other kind gives 0.
        switch (mediaKind) {
            case 0:
                base = 97;
                break;
            case 1:
                base = 98;
                break;
            case 2:
                base = 96;
                break;
            case 22:
                base = 100;
                break;
            case 23:
                base = 99;
                break;
        }

        return base;
    }

    @Override
    public final int hashCode() {
        // Category's hash is multiplied by 31 and added to the id's hash; overflow wraps as usual
        // for int.
        return this.id.hashCode() + (int)(super.hashCode()) * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality needs the exact class, Category's own equality, the same id and the same type.
        if (other != null && Intrinsics.areEqual(VirtualCategory.class, other.getClass())) {
            if (!super.equals(other)) {
                return false;
            }
            VirtualCategory cat = (VirtualCategory) other;
            return Intrinsics.areEqual(id, cat.id) && type == cat.type;
        }
        return false;
    }

    /**
     * A null subId adds nothing; subId "x" appends "-x" after "vt-" and the category name of the
     * type.
     */
    private static String idFor(int type, String subId) {
        String sub;
        StringBuilder b;
        if (subId == null) {
            sub = "";
        } else {
            b = new StringBuilder();
            b.append("-");
            b.append(subId);
            sub = b.toString();
        }

        b = new StringBuilder();
        b.append("vt-");
        b.append(MediaHelpers.getCategoryName(type));
        b.append(sub);
        return b.toString();

    }    

    /**
     * Titles are chosen by type minus 1. Type 0 throws NullPointerException, type 4 keeps subId as
     * the title, and types outside the switch throw NoWhenBranchMatchedException.
     */
    private static String titleFor(int type, String subId) {
        String title = subId;
        if (type == 0) {
            throw null;
        }
        // Examples: type 8 reaches case 7, the by-years text; type 24 reaches case 23, recent
        // channels. Type 25 or any negative type reaches default.
        switch (type - 1) {
            case 0:
                title = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.category_movies);
                break;
            case 1:
                title = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.category_tv_series);
                break;
            case 2:
                title = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.category_tv_shows);
                break;
            case 3:
                break;
            case 4:
            case 5:
            case 6:
                title = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.category_by_categories);
                break;
            case 7:
            case 8:
            case 9:
                title = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.category_by_years);
                break;
            case 10:
            case 11:
            case 12:
                title = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.category_by_age);
                break;
            case 13:
            case 14:
            case 15:
                title = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.category_by_country);
                break;
            case 16:
            case 17:
            case 18:
                title = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.category_by_unsorted);
                break;
            case 19:
            case 20:
            case 21:
                title = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.category_by_favorite);
                break;
            case 22:
                title = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.cat_vr_continue);
                break;
            case 23:
                title = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.category_recent_channels);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return title;
    }    
}

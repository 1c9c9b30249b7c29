/*
 * Item description that ignores its argument and returns icon b0 with the localized
 * player_menu_select_channel_title as its title and null details. The string is looked up on each
 * call.
 */
package app.dialogs;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class SelectChannelItem extends Lambda implements Function1 {
    public static final SelectChannelItem INSTANCE = new SelectChannelItem();

    public SelectChannelItem() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        MaterialDrawableBuilder.IconValue materialIcon = MaterialDrawableBuilder.IconValue.b0;
        String title = App2.AppContextHolder.getInstance().getString(R.string.player_menu_select_channel_title);
        return new Triple<>(materialIcon, title, null);
    }
}

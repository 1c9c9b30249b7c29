package app.dialogs;

import functions.Function1;
import lambdas.LambdaBase;
import lang.Triple;
import net.steamcrafted.materialiconlib.a_2.b_2;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class SelectChannelItem extends LambdaBase implements Function1 {
    public static final SelectChannelItem INSTANCE = new SelectChannelItem();

    public SelectChannelItem() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A static icon and the select-channel title with null details. The argument is ignored
        // and the title is looked up per call.
        b_2 materialIcon = b_2.b0;
        String title = App2.AppContextHolder.getContext().getString(R.string.player_menu_select_channel_title);
        return new Triple<>(materialIcon, title, null);
    }
}

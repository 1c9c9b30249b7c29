package app.dialogs;

import app.catalog.Category;
import app.catalog.Channel;
import app.lifecycle.BreadInfo;
import studio.daldefen.ottnavigator.PlayerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * "Main screen" in ChannelSelectAction's choice while picture-in-picture is visible: plays the
 * channel live in the main player, as ChannelSelectAction does without PiP.
 */
public final class ChannelPickAction extends Lambda<Unit> implements Function0<Unit> {
    public final ScreenState host;
    public final Channel channel;
    public final Category category;

    public ChannelPickAction(ScreenState host, Channel channel, Category category) {
        super(0);
        this.host = host;
        this.channel = channel;
        this.category = category;
    }

    @Override
    public final Unit invoke() {
        PlayerActivity playerActivity = host.playback.activity;
        playerActivity.resetHudTimers(true);
        Category group = category != null ? category : channel.group;
        String categoryName = group != null ? group.name : null;
        PlayerActivity.playChannelDefaults(playerActivity, 0, null, channel, new BreadInfo(categoryName, channel.name), 0, 0L, false, 112);
        return Unit.INSTANCE;
    }
}

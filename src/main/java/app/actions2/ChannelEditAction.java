package app.actions2;

import android.app.Activity;

import java.util.List;

import app.catalog.Channel;
import app.lifecycle.LauncherMenu;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.AppRuntime;
import mc.SyncRegistry;

/**
 * Puts the channel on the main screen: the slot picker over the three main-screen slots, keyed by
 * the channel name (the name the menu's checkmark compares).
 */
public final class ChannelEditAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Channel channel;

    public ChannelEditAction(Activity activity, Channel channel) {
        super(0);
        this.activity = activity;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        List list = CollectionsKt.listOf(new SyncRegistry[]{AppRuntime.folderOne, AppRuntime.folderTwo, AppRuntime.folderThree});
        LauncherMenu.PlaylistSelector.selectPlaylist(this.activity, this.channel.name, list);
        return Unit.INSTANCE;
    }
}

package app.actions2;

import android.app.Activity;

import java.util.List;

import app.catalog.Channel;
import app.dialogs.ActionMenu;
import app.epg.ChannelPrograms;
import app.playlist2.PlaylistManager;
import app.playlist2.ProviderBase;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

/**
 * "Map to EPG": offers the EPG sources of the channel's playlist; the chosen source is searched
 * for the channel (LoadCallbackRunnable, SearchEpgAction) and its EPG channels are offered.
 */
public final class MapEpgAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Channel channel;

    public MapEpgAction(Activity activity, Channel channel) {
        super(0);
        this.activity = activity;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        ProviderBase stream = PlaylistManager.findStream(this.channel);
        List urls = stream != null ? stream.getExtraUrls() : EmptyList.INSTANCE;
        ReopenEpgMenu back = new ReopenEpgMenu(this.activity, this.channel);
        ActionMenu menu = new ActionMenu(App2.AppContextHolder.get().getString(R.string.map_channel_to_epg), back, false, 4);
        LoadTask task = new LoadTask(this.activity, this.channel, back);
        for (Object url : urls) {
            String source = (String) url;
            ActionMenu.addItem$default(menu, source, null, null, false, true, null, null, null, null, null, false, null, null, null, new SearchSource(task, new ChannelPrograms.EntryKey(source, source)), 32750);
        }
        if (urls.isEmpty()) {
            ActionMenu.addHeader$default(menu, App2.AppContextHolder.get().getString(R.string.error_search_nothing_found), null, 2);
        }
        menu.show(this.activity);
        return Unit.INSTANCE;
    }

    static final class SearchSource extends Lambda implements Function0 {
        final LoadTask task;
        final ChannelPrograms.EntryKey key;

        SearchSource(LoadTask task, ChannelPrograms.EntryKey key) {
            super(0);
            this.task = task;
            this.key = key;
        }

        @Override
        public final Object invoke() {
            new LoadCallbackRunnable(this.task, this.key).run();
            return Unit.INSTANCE;
        }
    }

    /**
     * Back to the channel's EPG menu.
     */
    static final class ReopenEpgMenu extends Lambda implements Function0 {
        final Activity activity;
        final Channel channel;

        ReopenEpgMenu(Activity activity, Channel channel) {
            super(0);
            this.activity = activity;
            this.channel = channel;
        }

        @Override
        public final Object invoke() {
            ChannelMenus.showEpgMappingMenu(this.activity, null, null, null, this.channel);
            return Unit.INSTANCE;
        }
    }
}

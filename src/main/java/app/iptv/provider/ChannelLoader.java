package app.iptv.provider;

import android.util.JsonReader;

import java.util.ArrayList;
import java.util.HashMap;

import app.catalog.Category;
import app.catalog.Channel;
import app.core.JsonStreamUtils;
import settings.AppSettings;

public final class ChannelLoader extends qa.h_2 implements pa.a_2 {
    public final HashMap<String, Category> $categoryMap;
    public final ArrayList<Channel> $channels;
    public final JsonReader $this_parseChannel;
    public final CatchupPlaylistSource $this_loadChannels;

    public ChannelLoader(JsonReader jsonReader, ArrayList<Channel> arrayList, CatchupPlaylistSource catchupPlaylistSource, HashMap<String, Category> hashMap) {
        super(0);
        this.$this_parseChannel = jsonReader;
        this.$channels = arrayList;
        this.$this_loadChannels = catchupPlaylistSource;
        this.$categoryMap = hashMap;
    }

    /**
     * Parses one channel object. Only kept channels receive a position, so positions stay 1-based
     * and contiguous: the third kept channel gets 3.
     */
    @Override
    public Object k() {
        Channel channel = new Channel();
        qa.l_2 parseState = new qa.l_2();
        fa.e lazy = JsonStreamUtils.lazy;
        JsonStreamUtils.readObject(this.$this_parseChannel, new ChannelFieldParser(this.$this_parseChannel, parseState, this.$this_loadChannels, channel, this.$categoryMap));
        // Flagged channels are dropped only while the setting is on.
        if (!parseState.f || !AppSettings.hideFlagged.get(true)) {
            channel.position = this.$channels.size() + 1;
            this.$channels.add(channel);
        }
        return fa.h_2.a;
    }
}

/*
 * Parses one channel object from the reader and appends it to the shared channel list. A fresh
 * Channel and a flag are passed to ChannelFieldParser through JsonStreamUtils.readObject. After
 * the object is read, the flag and a setting decide whether the channel is kept. Positions are
 * numbered from 1 and count only the channels that were kept.
 */
package app.iptv.provider;

import android.util.JsonReader;

import java.util.ArrayList;
import java.util.HashMap;

import app.catalog.Category;
import app.catalog.Channel;
import app.core.JsonStreamUtils;
import settings.AppSettings;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ChannelLoader extends Lambda implements Function0 {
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

    @Override
    public Object invoke() {
        Channel channel = new Channel();
        Ref.BooleanRef parseState = new Ref.BooleanRef();
        Lazy lazy = JsonStreamUtils.lazy;
        JsonStreamUtils.readObject(this.$this_parseChannel, new ChannelFieldParser(this.$this_parseChannel, parseState, this.$this_loadChannels, channel, this.$categoryMap));
        // Flagged channels are dropped only while the setting is on.
        if (!parseState.element || !AppSettings.hideFlagged.get(true)) {
            // For example, with two channels already kept the next one gets position 3, and a
            // dropped channel leaves no gap.
            channel.position = this.$channels.size() + 1;
            this.$channels.add(channel);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Records the names of the channels in the StudioActivity's item list into the stored channel map,
 * under the string form of the captured slot. It loads the saved EpgMappingData, copies its params
 * map (or an empty one), replaces that slot's entry with a joined name string, and saves a new
 * EpgMappingData holding the copy.
 */
package studio.daldefen.ottnavigator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import strings.LookupStrings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.catalog.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import storage.Analytics;
import storage.EpgMappingData;
import panels.ChannelPanel;

public final class UpdateChannelMapTask extends Lambda implements Function0 {
    public final int slot;
    public final StudioActivity activity;

    @Override // pa.Function0
    public final Object invoke() {
        Map map;
        Analytics analytics = Analytics.channelMap;
        EpgMappingData epgMappingData = analytics.get();
        // A missing record and null params both start from an empty map.
        if (epgMappingData == null || (map = epgMappingData.params) == null) {
            map = MapsKt.emptyMap();
        }
        // The copy keeps the entries of other slots and accepts put even when the loaded map is
        // read-only.
        HashMap channelMap = new HashMap<>(map);
        String valueOf = String.valueOf(this.slot);
        ArrayList arrayList = new ArrayList();
        Iterator it = this.activity.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Channel channel = ((ChannelPanel) it.next()).getChannel();
            // Panels with no channel, or whose channel name is null, are skipped.
            String str = channel != null ? channel.name : null;
            if (str != null) {
                arrayList.add(str);
            }
        }
        // Example: slot 2 with panels for channels "A", none and "B" stores key "2" as "A", the
        // separator, then "B". A limit of -1 means no truncation, so "..." is never added, and
        // prefix and suffix are empty.
        channelMap.put(valueOf, CollectionsKt.joinToString(arrayList, LookupStrings.get(-154743709601023L), "", "", -1, "...", null));
        Analytics.channelMap.save(new EpgMappingData(null, channelMap, null, 11));
        return Unit.INSTANCE;
    }

    public UpdateChannelMapTask(int i, StudioActivity studioActivity) {
        super(0);
        this.slot = i;
        this.activity = studioActivity;
    }
}

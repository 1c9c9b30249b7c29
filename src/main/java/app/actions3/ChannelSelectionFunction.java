/*
 * Resolves a clicked Channel or Programme to a channel, then lets ChannelPicker choose from the
 * channels currently shown in the activity's panels. The chosen channel is added as a new panel or
 * swapped into the given panel. A Programme is first mapped to its channel through the repository
 * index, and its start time is passed along; a plain Channel passes no start time. Any other
 * argument is ignored, and the function returns TRUE in every case.
 */
package app.actions3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import strings.LookupStrings;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.catalog.Channel;
import app.catalog.Programme;
import panels.ChannelPanel;
import app.playlist.ChannelPicker;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import studio.daldefen.ottnavigator.StudioActivity;

public final class ChannelSelectionFunction extends Lambda implements Function1 {
    public final StudioActivity activity;
    /**
     * Panel to replace; when null, the chosen channel is added as a new panel instead.
     */
    public final ChannelPanel playlistItem;

    @Override
    public final Object invoke(Object obj) {
        Channel channel;
        LookupStrings.get(-154657810255103L);
        boolean isChannel = obj instanceof Channel;
        if (isChannel) {
            channel = (Channel) obj;
        } else if (obj instanceof Programme) {
            // The channel is looked up by the programme's channel id, and the result goes to the
            // picker as is, even if the lookup found nothing.
            channel = ChannelRepository.findById(WorkerPool.channelIndex, ((Programme) obj).channelId);
        } else {
            return Boolean.TRUE;
        }
        StudioActivity studioActivity = this.activity;
        CopyOnWriteArrayList<ChannelPanel> copyOnWriteArrayList = studioActivity.panels;
        // Collects the channels of the panels that currently hold one and skips empty panels, so
        // three panels with one empty give a list of two.
        ArrayList channels = new ArrayList();
        Iterator<ChannelPanel> it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            Channel panelChannel = it.next().getChannel();
            if (panelChannel != null) {
                channels.add(panelChannel);
            }
        }
        // A null pick means nothing was chosen, and no panel changes.
        Channel newChannel = ChannelPicker.pick(studioActivity, channel, channels);
        if (newChannel != null) {
            if (!isChannel) {
                if (obj instanceof Programme) {
                    ChannelPanel panel = this.playlistItem;
                    if (panel == null) {
                        StudioActivity.addChannel(studioActivity, newChannel, ((Programme) obj).getStartMillis(), 4);
                    } else {
                        StudioActivity.replaceChannel(studioActivity, panel, newChannel, ((Programme) obj).getStartMillis(), 8);
                    }
                }
            } else {
                ChannelPanel panel2 = this.playlistItem;
                if (panel2 == null) {
                    StudioActivity.addChannel(studioActivity, newChannel, null, 6);
                } else {
                    StudioActivity.replaceChannel(studioActivity, panel2, newChannel, null, 12);
                }
            }
        }
        return Boolean.TRUE;
    }

    public ChannelSelectionFunction(StudioActivity studioActivity, ChannelPanel playlistItem) {
        super(1);
        this.activity = studioActivity;
        this.playlistItem = playlistItem;
    }
}

/*
 * Works as a no-argument function that returns Unit. The folder label it passes on joins the
 * channel manager's channels label and the hidden-status label with a slash, and the sorted
 * channels are shown under that label.
 */
package app.actions2;

import android.app.Activity;

import app.actions.WorkerPool;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects channels through VisibleChannelCollector, sorts them with ChannelTitleComparator and
 * shows them in the editor.
 */
public final class LoadChannelsTask extends Lambda implements Function0 {
  public final ChannelManager adapter;
  public final Activity activity;

  @Override
  public final Object invoke() {
    ArrayList channels = new ArrayList();
    WorkerPool.channelIndex.collect(null, new VisibleChannelCollector(channels));
    String folder = App2.AppContextHolder.get().getString(R.string.cfg_channel_manager_channels) + "/" + App2.AppContextHolder.get().getString(R.string.ch_manage_status_hidden);
    // sortedWith builds a new list, so the collected list keeps its original order.
    List sorted = CollectionsKt.sortedWith(channels, new ChannelTitleComparator<>());
    ChannelManager.showChannels(adapter, activity, folder, sorted);
    return Unit.INSTANCE;
  }

  public LoadChannelsTask(Activity activity, ChannelManager adapter) {
    super(0);
    this.adapter = adapter;
    this.activity = activity;
  }
}

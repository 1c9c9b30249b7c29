package app.actions2;

import android.app.Activity;

import app.actions.WorkerPool;
import collections.CollectionUtils;
import core.Unit;
import functions.Function0;
import lambdas.LambdaBase;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects channels through VisibleChannelCollector, sorts them with ChannelOrderComparator and
 * shows them in the editor.
 */
public final class LoadChannelsTask extends LambdaBase implements Function0 {
  public final ChannelEditor adapter;
  public final Activity activity;

  @Override
  public final Object invoke() {
    ArrayList channels = new ArrayList();
    WorkerPool.channelIndex.collect(null, new VisibleChannelCollector(channels));
    // The title joins two string resources with "/"; the second is the hidden-status label.
    String folder = App2.AppContextHolder.get().getString(R.string.cfg_channel_manager_channels) + "/" + App2.AppContextHolder.get().getString(R.string.ch_manage_status_hidden);
    List sorted = CollectionUtils.sorted(channels, new ChannelOrderComparator<>());
    ChannelEditor.showChannels(adapter, activity, folder, sorted);
    return Unit.INSTANCE;
  }

  public LoadChannelsTask(Activity activity, ChannelEditor adapter) {
    super(0);
    this.adapter = adapter;
    this.activity = activity;
  }
}

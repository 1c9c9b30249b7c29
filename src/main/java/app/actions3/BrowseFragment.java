/*
 * Hosts the browse screen. onCreateView builds a ClickTarget with two callbacks: one reloads the
 * active channel list, the other launches archive playback for a clicked programme. It then wraps
 * that target, the activity and the inflated view in a PremiumAction. isFullscreen runs that
 * PremiumAction's target and relies on onCreateView having created it. The layout switches to a
 * vertical variant when BitmapCache reports a vertical activity.
 */
package app.actions3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.lifecycle.BaseFragment;
import app.lifecycle.BreadInfo;
import browser.ClickTarget;
import browser.PremiumAction;
import app.playlist2.EventLogger;
import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Programme;
import playback.PlaybackState;
import studio.daldefen.ottnavigator.ChannelListFragment;
import studio.daldefen.ottnavigator.MainActivity;
import app.actions4.BitmapCache;
import wl.dair.iptv.R;

public final class BrowseFragment extends BaseFragment {

    /**
     * Created in onCreateView and null before the view exists.
     */
    public PremiumAction premiumAction;

    /**
     * Refresh callback for the ClickTarget: it reloads the list only when the host activity is a
     * MainActivity with an active channel list, and does nothing otherwise.
     */
    final class MainRefresh extends Lambda implements Function0 {
        MainRefresh() {
            super(0);
        }

        @Override
        public final Object invoke() {
            FragmentActivity activity = BrowseFragment.this.getActivity();
            MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (mainActivity != null) {
                ChannelListFragment channelList = mainActivity.findActiveFragment();
                if (channelList != null) {
                    ChannelListFragment.reload(channelList, true, true, false, 4);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Programme click handler: it resolves the programme's channel by channelId in the shared
     * index, logs the channel and show titles, then launches playback in mode 1 with a breadcrumb
     * of group name and channel name. A programme whose channel is not found is ignored.
     */
    final class ArchiveClick extends Lambda implements Function1 {
        ArchiveClick() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Programme programme = (Programme) o;
            Channel channel = ChannelRepository.findChannel(WorkerPool.channelIndex, programme.channelId);
            if (channel != null) {
                EventLogger.logCode("archive_channel", channel.getTitle());
                EventLogger.logCode("archive_show", programme.getDisplayTitle());
                FragmentActivity activity = BrowseFragment.this.requireActivity();
                Category group = channel.group;
                // A channel without a group gets null as the breadcrumb's first entry.
                PlaybackState.PlaybackLauncher.launch(activity, 1, channel, programme, new BreadInfo(group != null ? group.name : null, channel.name), 0L, null, false, false, 0, 992);
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public final boolean isFullscreen() {
        PremiumAction premiumAction = this.premiumAction;
        if (premiumAction == null) {
            premiumAction = null;
        }
        // Returns true whatever the target does, so the caller always sees the event as handled.
        premiumAction.target.execute();
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View onCreateView = super.onCreateView(inflater, viewGroup, savedInstanceState);
        FragmentActivity requireActivity = requireActivity();
        ClickTarget clickTarget = new ClickTarget(requireActivity(), new MainRefresh());
        clickTarget.onProgrammeClick = new ArchiveClick();
        this.premiumAction = new PremiumAction((ViewGroup) onCreateView, requireActivity, clickTarget, false);
        return onCreateView;
    }

    @Override
    public final String getScreenName() {
        return "browse";
    }

    @Override
    public final int getLayoutRes() {
        return BitmapCache.isVertical(requireActivity()) ? R.layout.d_list_browser_vertical : R.layout.d_list_browser;
    }
}

/*
 * Click listener shared by several menus. An integer kind, fixed at construction, selects the
 * behaviour, and two untyped values, argument and target, are cast to whatever that case needs.
 * Kind 0 opens the channel menu, kind 1 closes a dialog and opens the sort-mode setting, and kind
 * 2 opens a search result according to its type: live channel, programme or VOD item. Any other
 * kind shows the recent-channels menu to premium users; the two-argument constructor sets kind 3.
 * If a value does not match its case's cast, a ClassCastException is thrown on click, not at
 * construction.
 */
package app.dialogs;

import app.actions4.BitmapCache;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.util.Iterator;

import app.actions2.ChannelMenus;
import app.actions2.VodDetailsFragment;
import app.actions.ChannelRepository;
import app.actions.VodBrowser;
import app.actions.WorkerPool;
import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.GroupType;
import app.catalog.Programme;
import app.lifecycle.BreadInfo;
import app.solravio.VodItem;
import app.playlist2.EventLogger;
import app.core.AppConfig;
import app.actions3.UiFlags;
import playback.ChannelSortHelper;
import playback.PlaybackState;
import settings.ChannelFlags;

import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.ChannelListFragment;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.VodPlayActivity;
import studio.daldefen.ottnavigator.VodPlayController;

import wl.dair.iptv.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MenuClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                // For kind 0, argument is the activity and target is the channel. The leading
                // literal and the nulls are passed unchanged.
                ChannelMenus.showChannelMenuDefaults$default(28, (Activity) argument, null, null, null, (Channel) target);
                return;
            case 1:
                Dialog dialog = (Dialog) target;
                OneHandControlDialog oneHandControlDialog = (OneHandControlDialog) argument;
                // The dialog is dismissed before the sort-mode setting is opened from the activity
                // of the one-hand dialog's owner.
                dialog.dismiss();
                ChannelSortHelper.openSetting(oneHandControlDialog.owner.activity, ChannelFlags.SORT_MODE);
                return;
            case 2:
                PlayerSettingsDialog searchResultState = (PlayerSettingsDialog) target;
                boolean keepOpen = searchResultState.keepOpen;
                Dialog resultDialog = searchResultState.dialog;
                // Unless keepOpen is set, the result dialog closes before any handling, even if
                // the custom handler then consumes the click.
                if (!keepOpen) {
                    resultDialog.dismiss();
                }
                Function0<Unit> onOpen = searchResultState.onOpen;
                Function1<Object, Boolean> handler = searchResultState.handler;
                // A custom handler gets the first chance. If it returns true, only onOpen runs and
                // the built-in handling is skipped. A false result or a null handler falls through
                // to the type checks below.
                if (handler != null && handler.invoke(argument).booleanValue()) {
                    if (onOpen != null) {
                        onOpen.invoke();
                        return;
                    }
                    return;
                }
                if ((argument instanceof Channel)) {
                    // For a live channel, onOpen runs before the event is logged and playback
                    // starts.
                    if (onOpen != null) {
                        onOpen.invoke();
                    }
                    EventLogger.logEvent("search_lead_to_play", "type", "live");
                    Activity searchActivity = searchResultState.activity;
                    PlayerActivity playerActivity = (PlayerActivity) (searchActivity instanceof PlayerActivity ? searchActivity : null);
                    // Outside the player, a new playback is launched from the search activity in
                    // mode 0. The breadcrumb is the channel's group name, or null when it has no
                    // group, plus the channel name.
                    if (playerActivity == null) {
                        Channel channel = (Channel) argument;
                        Category category = channel.group;
                        PlaybackState.PlaybackLauncher.launch(searchActivity, 0, channel, null, new BreadInfo(category != null ? category.name : null, channel.name), 0L, null, false, false, 0, 992);
                        return;
                    }
                    int initialFlags = PlayerActivity.DEFAULT_MODE;
                    // Inside the player, the current player switches channel in place instead of
                    // launching a new playback.
                    playerActivity.resetHudTimers(true);
                    Channel channel = (Channel) argument;
                    Category category = channel.group;
                    PlayerActivity.playChannelDefaults(playerActivity, 0, null, channel, new BreadInfo(category != null ? category.name : null, channel.name), 0, 0L, false, 112);
                    return;
                }
                if ((argument instanceof Programme)) {
                    Programme programme = (Programme) argument;
                    // Programme has not started yet
                    if (programme.getStartMillis() > System.currentTimeMillis() + AppConfig.timeOffset) {
                        // A future programme only opens an ArchiveDialogAction and returns, so
                        // onOpen and logging are skipped. Now is shifted by the configured time
                        // offset. For example, with a shifted now of 19:30, a 20:00 start takes
                        // this path while a 19:00 start falls through to playback.
                        new ArchiveDialogAction(programme, searchResultState.activity).show();
                        return;
                    }
                    if (onOpen != null) {
                        onOpen.invoke();
                    }
                    EventLogger.logEvent("search_lead_to_play", "type", "archive");
                    // The programme's channel is looked up by id in the worker pool's channel
                    // index. If no channel matches, the click ends quietly after onOpen and the
                    // log entry have already run.
                    Channel archiveChannel = ChannelRepository.findChannel(WorkerPool.channelIndex, programme.channelId);
                    if (archiveChannel != null) {
                        Activity searchActivity = searchResultState.activity;
                        PlayerActivity playerActivity = (PlayerActivity) (searchActivity instanceof PlayerActivity ? searchActivity : null);
                        // Outside the player, the programme is launched in mode 1 together with
                        // its channel. Inside the player, playChannelDefaults is called with mode
                        // 1 instead.
                        if (playerActivity == null) {
                            Category category = archiveChannel.group;
                            PlaybackState.PlaybackLauncher.launch(searchActivity, 1, archiveChannel, programme, new BreadInfo(category != null ? category.name : null, archiveChannel.name), 0L, null, false, false, 0, 992);
                            return;
                        } else {
                            int initialFlags = PlayerActivity.DEFAULT_MODE;
                            playerActivity.resetHudTimers(true);
                            Category category = archiveChannel.group;
                            PlayerActivity.playChannelDefaults(playerActivity, 1, programme, archiveChannel, new BreadInfo(category != null ? category.name : null, archiveChannel.name), 0, 0L, false, 112);
                            return;
                        }
                    }
                    return;
                }
                if ((argument instanceof VodItem)) {
                    if (onOpen != null) {
                        onOpen.invoke();
                    }
                    EventLogger.logEvent("search_lead_to_play", "type", "vod");
                    Activity vodActivity = searchResultState.activity;
                    // Inside the VOD player, the item plays in the existing controller. If that
                    // controller is null, nothing happens.
                    if (vodActivity instanceof VodPlayActivity) {
                        VodPlayController vodPlayController = ((VodPlayActivity) vodActivity).playerState;
                        if (vodPlayController != null) {
                            vodPlayController.playVod((VodItem) argument, false, true);
                            return;
                        }
                        return;
                    }
                    VodItem vodItem = (VodItem) argument;
                    // An item whose group type is Show opens as a browsable node. Other items get
                    // a details fragment, but only when the search ran from the main activity;
                    // from any other activity nothing happens.
                    if (vodItem.type == GroupType.Show) {
                        VodBrowser.openNode(WorkerPool.hiddenChannels, vodActivity, vodItem, false, false, 28);
                        return;
                    } else {
                        if (vodActivity instanceof MainActivity) {
                            // The dialog is dismissed again here regardless of keepOpen, before
                            // the details fragment is shown in the active fragment. If there is no
                            // active fragment, nothing is shown.
                            resultDialog.dismiss();
                            ChannelListFragment channelListFragment = ((MainActivity) searchResultState.activity).findActiveFragment();
                            if (channelListFragment != null) {
                                VodDetailsFragment vodDetailsFragment = new VodDetailsFragment();
                                vodDetailsFragment.vodItem = vodItem;
                                channelListFragment.showFragment("vod", vodDetailsFragment, false, FragmentShownCallback.INSTANCE);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                }
                return;
            default:
                Activity activity = (Activity) argument;
                PlayerSettingsDialog recentChannelsState = (PlayerSettingsDialog) target;
                App2 app = App2.instance;
                // Users who are not premium get a toast and no menu.
                if (!App2.AppContextHolder.getInstance().isPremium()) {
                    UiFlags uiEnabled = UiFlags.INSTANCE;
                    BitmapCache.showToast(R.string.feature_requires_premium, activity, null);
                    return;
                }
                String string = App2.AppContextHolder.getInstance().getString(R.string.category_recent_channels);
                ActionMenu menuDialog = new ActionMenu(string, null, false, 6);
                // One menu row is added per recent-channel string, in iteration order, and each
                // row carries a RecentChannelAction for its string. An empty list still shows the
                // titled menu, with no rows.
                Iterator<String> it = recentChannelsState.recentChannels.iterator();
                while (it.hasNext()) {
                    String str = it.next();
                    ActionMenu.addItem(menuDialog, str, null, null, false, false, null, null, null, null, null, false, null, null, null, new PlayerSettingsDialog.RecentChannelAction(recentChannelsState, str), 32766);
                }
                menuDialog.show(activity);
                return;
        }
    }

    /**
     * Selects the branch in onClick: 0, 1 or 2, while any other value opens the recent-channels
     * menu.
     */
    public final int kind;

    public final Object argument;

    public final Object target;

    /**
     * The parameters arrive as target, kind, argument. Callers must pass values of the types that
     * the chosen case casts to.
     */
    public MenuClickListener(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind at 3, which reaches the default branch and so the recent-channels menu.
     */
    public MenuClickListener(Activity activity, PlayerSettingsDialog recentChannelsState) {
        this.kind = 3;
        this.argument = activity;
        this.target = recentChannelsState;
    }
}

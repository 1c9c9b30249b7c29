/*
 * Runs the live channel screen. On a resume with no ProgramCache yet, it picks the starting
 * category and channel. ScreenSetup then builds the cache over the list view found in
 * onCreateView, wired to show descriptions and to start playback through PlayChannelLambda. Later
 * resumes keep that cache and update it with the channel, category or archive programme from the
 * current Analytics mapping. isFullscreen hands the event to the cache's handleBack unless a modal
 * is shown, and resumedOnce changes which startup sources apply.
 */
package app.actions3;

import app.util.StringUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import androidx.fragment.app.FragmentActivity;
import storage.Analytics;
import storage.AppContext;
import storage.EpgMappingData;
import app.actions.AppInitializer;
import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.dialogs.ProgramCache;
import app.dialogs.ShowDescriptionCallback;
import app.lifecycle.BaseFragment;
import app.lifecycle.BreadInfo;
import app.epg.CacheEntry;
import app.playlist2.ChannelCategory;
import app.playlist2.PlaylistManager;
import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Programme;
import settings.AppSettings;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import uiutil.ModalState;
import wl.dair.iptv.R;

public final class LiveFragment extends BaseFragment {

    public ListWDesc listHolder;
    public ProgramCache programCache;
    /**
     * When set, supplies the starting category and channel and replaces every other startup lookup
     * in onResume.
     */
    public Function0<? extends Pair<? extends Category, Channel>> pairProvider;
    /** Limits the list to the channels it accepts (set when a pinned category tile opens the screen). */
    public Function1 filter;
    /**
     * Becomes true after the first onResume() call. From then on, setting "126" is ignored and the
     * last-seen check no longer blocks the mapping lookup.
     */
    public boolean resumedOnce;

    /**
     * Deferred builder of the ProgramCache: onResume creates it with the chosen pair and runs it
     * only when the channel index returns at least one channel.
     */
    public final class ScreenSetup extends Lambda implements Function0 {
        private final Pair<? extends Category, Channel> resolvedPair;

        public ScreenSetup(Pair<? extends Category, Channel> pair) {
            super(0);
            this.resolvedPair = pair;
        }

        @Override
        public final Object invoke() {
            FragmentActivity requireActivity = LiveFragment.this.requireActivity();
            ListWDesc listWDesc = LiveFragment.this.listHolder;
            if (listWDesc == null) {
                listWDesc = null;
            }
            Pair<? extends Category, Channel> pair = this.resolvedPair;
            // A null pair passes null for both the category and the channel to the cache.
            Category first = pair != null ? pair.getFirst() : null;
            Channel second = pair != null ? pair.getSecond() : null;
            // Once this is set, onResume() only refocuses and never builds the list again.
            LiveFragment.this.programCache = new ProgramCache(requireActivity, listWDesc, false, first, null, second, new ShowDescriptionFunction(LiveFragment.this), new PlayChannelLambda(LiveFragment.this), LiveFragment.this.filter, true);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ProgramCache programCache = this.programCache;
        Pair<? extends Category, Channel> pair2 = null;
        Map<String, String> params;
        // Builds the screen on a resume with no cache yet. The starting pair comes from the
        // provider, else the launching intent's "bread" extra, else setting "126", else the
        // current Analytics mapping. The first source that yields both a category and a channel
        // wins, and break leaves the labelled block early.
        if (programCache == null) {
            Function0<? extends Pair<? extends Category, Channel>> function0 = this.pairProvider;
            lookup:
            {
                if (function0 != null) {
                    pair2 = function0.invoke();
                } else {
                    boolean adult = false;
                    if (programCache != null) {
                        Pair currentPair = programCache.currentPair;
                        if (currentPair != null) {
                            Category category = (Category) currentPair.getFirst();
                            if (category != null && category.type == ChannelCategory.Adult) {
                                adult = true;
                            }
                        }
                    }
                    if (adult && !AppSettings.Prefs.isUnlocked()) {
                        break lookup;
                    }
                    // Position handed over by the launching intent
                    Activity activity = getActivity();
                    Intent intent;
                    BreadInfo breadInfo = (activity == null || (intent = activity.getIntent()) == null) ? null : (BreadInfo) intent.getParcelableExtra("bread");
                    // Both the breadcrumb's resolved category and its channel path must be found
                    // in the index; otherwise the next source is tried.
                    if (breadInfo != null) {
                        Category resolve = breadInfo.resolve();
                        Channel findChannel = ChannelRepository.findChannel(WorkerPool.channelIndex, breadInfo.path);
                        if (resolve != null && findChannel != null) {
                            pair2 = new Pair<>(resolve, findChannel);
                            break lookup;
                        }
                    }
                    // Category taken from setting "126" on the first open
                    if (!this.resumedOnce && StringUtils.nullIfBlank(AppInitializer.readSettingOrNull(WorkerPool.dataLoader, "126")) != null) {
                        ChannelRepository channelIndex = WorkerPool.channelIndex;
                        // The setting names a category and its first channel becomes the focus, so
                        // an empty or unknown category falls through to the mapping.
                        Category category = ChannelRepository.findCategory(channelIndex, null, AppInitializer.getSetting("126", null), 1);
                        Channel channel2 = (Channel) CollectionsKt.firstOrNull(ChannelRepository.getChannels(channelIndex, category, false, false, false, false, 62));
                        if (category != null && channel2 != null) {
                            pair2 = new Pair<>(category, channel2);
                            break lookup;
                        }
                    }
                    // Last source: channel and category ids from the params of the current
                    // Analytics mapping, with the channel's group used when no category matches.
                    EpgMappingData epgMappingData = Analytics.views.get();
                    ChannelRepository channelRepository = WorkerPool.channelIndex;
                    Channel findChannel2 = ChannelRepository.findChannel(channelRepository, (epgMappingData != null && (params = epgMappingData.params) != null) ? params.get("channel") : null);
                    Category category2 = ChannelRepository.findCategory(channelRepository, (epgMappingData != null && (params = epgMappingData.params) != null) ? params.get("category") : null, null, 2);
                    if (category2 == null) {
                        category2 = findChannel2 != null ? findChannel2.group : null;
                    }
                    // Before the first resume this source counts only when the stored last-seen
                    // value is zero or more; once resumedOnce is set the check is skipped.
                    if ((this.resumedOnce || AppSettings.getLong(AppSettings.LAST_SEEN_KEY) >= 0) && category2 != null && findChannel2 != null) {
                        pair2 = new Pair<>(category2, findChannel2);
                    }
                }
            }
            ScreenSetup screenSetup = new ScreenSetup(pair2);
            // With no channels the screen is not built and the cache stays null, so the next
            // resume runs this selection again.
            if (ChannelRepository.getChannels(WorkerPool.channelIndex, null, false, true, true, false, 43).isEmpty()) {
                PlaylistManager.PlaylistItem item = (PlaylistManager.PlaylistItem) CollectionsKt.firstOrNull(PlaylistManager.getItems(true));
            } else {
                screenSetup.invoke();
            }
        } else {
            // Later resumes re-read the Analytics mapping and update the existing cache instead of
            // rebuilding it.
            EpgMappingData currentMapping = Analytics.views.get();
            ChannelRepository channelRepository = WorkerPool.channelIndex;
            Channel findChannel = ChannelRepository.findChannel(channelRepository, (currentMapping != null && (params = currentMapping.params) != null) ? params.get("channel") : null);
            Category findCategory = ChannelRepository.findCategory(channelRepository, (currentMapping != null && (params = currentMapping.params) != null) ? params.get("category") : null, null, 2);
            if (findCategory == null) {
                findCategory = findChannel != null ? findChannel.group : null;
            }
            String str = (currentMapping != null && (params = currentMapping.params) != null) ? params.get("type") : null;
            // Only a mapping whose "type" param is "archive" contributes its cacheEntry, from
            // which a Programme is built as the focus.
            CacheEntry cacheEntry = Intrinsics.areEqual(str, "archive") ? currentMapping.cacheEntry : null;
            ProgramCache cache = this.programCache;
            if (cache != null) {
                // Any earlier programme override is cleared before the update.
                cache.programmeOverride = null;
                // When neither the mapping nor the channel's group gives a category, the cache
                // keeps its current category.
                Category category = findCategory == null ? (Category) cache.currentPair.getFirst() : findCategory;
                // An archive entry focuses its programme, otherwise the found channel is focused
                Channel channel = cacheEntry != null ? findChannel : findChannel != null ? null : (Channel) cache.currentPair.getSecond();
                // Example: channel A with type archive passes channel A and the programme; channel
                // A without archive passes a null channel with A as focus; no channel found keeps
                // the cache's current channel with a null focus.
                Object focus = null;
                if (cacheEntry != null) {
                    focus = new Programme(cacheEntry);
                } else if (findChannel != null) {
                    focus = findChannel;
                }
                ProgramCache.update(cache, category, channel, focus, new ShowDescriptionCallback(cache), 8);
            }
        }
        // Set even when the screen was not built, so a later retry ignores setting "126" and skips
        // the last-seen check.
        this.resumedOnce = true;
    }

    /**
     * When no modal is shown, the cache gets the first chance at the event; this returns false
     * when there is no cache or handleBack declines.
     */
    @Override
    public final boolean isFullscreen() {
        if (!ModalState.isShown()) {
            ProgramCache programCache = this.programCache;
            if (programCache != null && ProgramCache.handleBack(programCache, 0, true, false, 5)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View onCreateView = super.onCreateView(inflater, viewGroup, savedInstanceState);
        // The list holder must exist before onResume builds the cache on top of it.
        this.listHolder = (ListWDesc) onCreateView.findViewById(R.id.list_holder);
        return onCreateView;
    }

    @Override
    public final String getScreenName() {
        return "live";
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.live_screen;
    }
}

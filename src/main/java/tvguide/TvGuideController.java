/*
 * Drives a programme guide grid made of a six-hour window cut into 30-minute slots, one selected
 * channel row with neighbour rows above and below, time headers, a now marker and an optional
 * description panel. The constructor computes the window, wires key, button and row listeners,
 * places the panel, then loads the category's channels through setPrograms. Navigation methods
 * change GuideState (channels, selectedChannel, windowStart, windowEnd) and then rebind rows
 * through updateChannelRows. Choices leave through three callbacks: onProgramSelect for live
 * viewing, onPlayRequest for archived programmes and onCatchupSelect for programmes not yet
 * started.
 */
package tvguide;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.actions2.ActionClickListener2;
import app.actions2.ClickDispatcher2;
import app.actions2.MultiClickAction;
import app.actions2.SelectionClickListener;
import app.actions2.ViewClickDispatcher;

import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Categories;
import app.catalog.Programme;

import app.core.AppConfig;

import storage.AppContext;

import app.actions.ArchiveUrls;
import app.actions.ChannelRepository;
import app.actions.WorkerPool;

import app.dialogs.ActionMenu;

import app.epg.CacheEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import settings.AppSettings;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

import app.util.StringUtils;

import app.actions4.DateUtils;
import app.actions4.DeviceCapabilities;
import app.actions4.BitmapCache;

import viewcache.Cache;

@SuppressLint({"ClickableViewAccessibility"})
public final class TvGuideController {
    public final Activity activity;
    public final GuideViews views;
    // Receives the channel together with the guide's category, or the channel's own group when no
    // category is set.
    public final Function2<Channel, Category, Unit> onProgramSelect;
    // Receives an archive Programme built from a resolved CacheEntry, plus the archive channel and
    // the category.
    public final Function3<Programme, Channel, Category, Unit> onPlayRequest;
    // Receives programmes whose start is still ahead of the offset clock.
    public final Function1<Programme, Unit> onCatchupSelect;
    public final GuideState state;
    // Pixel width of the channel column, read once from resources; it offsets the now marker and
    // bar.
    public final Lazy channelWidth;
    public final boolean isLargeLayout;
    // Number of rows above the selected row to bind (2, 3 or 4, see ViewStateLambda). It depends
    // on topAligned and bottomAligned, so its first read must come after the constructor sets
    // them; that first read happens in updateChannelRows at the end of the constructor.
    public final Lazy leadingCount;
    public final Lazy isFeatureEnabled;
    // The channel whose overview refreshDescription last showed. A confirm on any other channel
    // shows that channel's overview first, and a second confirm on the same channel acts on it.
    public Channel selectedProgram;
    // Set by the constructor from the description position. At most one of these is true, and both
    // false means the panel is hidden.
    public boolean topAligned;
    public boolean bottomAligned;

    public TvGuideController(Activity activity, GuideViews guideViews, boolean showDetails, Channel channel, Category category, Function2<Channel, Category, Unit> onProgramSelect, Function3<Programme, Channel, Category, Unit> onPlayRequest, Function1<Programme, Unit> onCatchupSelect) {
        this.activity = activity;
        this.views = guideViews;
        this.onProgramSelect = onProgramSelect;
        this.onPlayRequest = onPlayRequest;
        this.onCatchupSelect = onCatchupSelect;
        Lazy lazy = AppConfig.mainHandler;
        // The window is floored to a 30-minute slot in epoch milliseconds and spans 360 minutes,
        // so at 10:47 UTC it runs from 10:30 to 16:30. windowEnd comes from a second clock read,
        // which normally lands in the same slot.
        long currentTimeMillis = System.currentTimeMillis() + AppConfig.clockOffsetMs;
        Integer slotMinutes = 30;
        long slotIndex = currentTimeMillis / StringUtils.minutesToMillis(slotMinutes);
        long windowStart = StringUtils.minutesToMillis(slotMinutes) * slotIndex;
        long slotIndex2 = (System.currentTimeMillis() + AppConfig.clockOffsetMs) / StringUtils.minutesToMillis(slotMinutes);
        long slotStart = StringUtils.minutesToMillis(slotMinutes) * slotIndex2;
        long windowEnd = StringUtils.minutesToMillis(360) + slotStart;
        this.state = new GuideState(activity, windowStart, windowEnd);
        this.channelWidth = LazyKt.lazy(new ChannelWidthLambda(this));
        this.isLargeLayout = AppSettings.largeLayoutSetting.getBoolean(true);
        this.leadingCount = LazyKt.lazy(new ViewStateLambda(this));
        this.isFeatureEnabled = LazyKt.lazy(FeatureFlagLambda.instance);
        guideViews.root.setOnKeyListener(new GuideKeyListener(this));
        guideViews.earlierButton.setOnClickListener(new ActionClickListener2(4, this));
        guideViews.laterButton.setOnClickListener(new SelectionClickListener(3, this));
        guideViews.categoryTitle.setOnClickListener(new MultiClickAction(4, this));
        guideViews.previousButton.setOnClickListener(new PageUpClickListener(this));
        guideViews.nextButton.setOnClickListener(new ClickDispatcher2(5, this));
        ArrayList rowsAbove = guideViews.rowsAbove;
        List list = CollectionsKt.plus(rowsAbove, guideViews.selectedRow);
        Iterator it = CollectionsKt.plus(list, guideViews.rowsBelow).iterator();
        // Every row, the selected one included, sends programme taps to ProgramSelectLambda.
        while (it.hasNext()) {
            ((ChannelRow) it.next()).onProgramTap = new ProgramSelectLambda(this);
        }
        Lazy lazy2 = DeviceCapabilities.packageManager;
        if (DeviceCapabilities.hasTelephony()) {
            guideViews.earlierButton.setAlpha(0.8f);
            guideViews.laterButton.setAlpha(0.8f);
            guideViews.previousButton.setAlpha(0.8f);
            guideViews.nextButton.setAlpha(0.8f);
        }
        // Rows are made non-focusable, so moving between channels is done by GuideKeyListener
        // changing the selection rather than by focus moving between row views. A click on a
        // neighbour row re-centres on its channel through ChannelClickListener.
        guideViews.selectedRow.view.setOnClickListener(new ViewClickDispatcher(4, this));
        guideViews.selectedRow.view.setFocusable(false);
        Iterator<ChannelRow> it2 = guideViews.rowsAbove.iterator();
        while (it2.hasNext()) {
            ChannelRow next = it2.next();
            next.view.setOnClickListener(new ChannelClickListener(next, this));
            next.view.setFocusable(false);
        }
        Iterator<ChannelRow> it3 = guideViews.rowsBelow.iterator();
        while (it3.hasNext()) {
            ChannelRow next2 = it3.next();
            next2.view.setOnClickListener(new ChannelClickListener(next2, this));
            next2.view.setFocusable(false);
        }
        // "top" pushes the guide down by a 120 dp margin (220 dp in large layout) and pins the
        // panel to the top. "bottom" mirrors this. Any other value hides the panel and clears both
        // margins.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) guideViews.guideContainer.getLayoutParams();
        String string = AppSettings.descriptionPositionSetting.getString(true);
        if (Intrinsics.areEqual(string, "top")) {
            this.topAligned = true;
            layoutParams.topMargin = BitmapCache.dp(this.isLargeLayout ? 220 : 120);
            layoutParams.bottomMargin = 0;
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) guideViews.descriptionView.getLayoutParams();
            layoutParams2.gravity = 48;
            guideViews.descriptionView.setLayoutParams(layoutParams2);
        } else if (Intrinsics.areEqual(string, "bottom")) {
            this.bottomAligned = true;
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = BitmapCache.dp(this.isLargeLayout ? 220 : 120);
            FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) guideViews.descriptionView.getLayoutParams();
            layoutParams3.gravity = 80;
            guideViews.descriptionView.setLayoutParams(layoutParams3);
        } else {
            guideViews.descriptionView.setVisibility(8);
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
        }
        guideViews.guideContainer.setLayoutParams(layoutParams);
        // Large layout gives the panel a fixed 220 dp height, matching the 220 dp guide margin.
        if (this.isLargeLayout) {
            ViewGroup.LayoutParams layoutParams4 = guideViews.descriptionView.getLayoutParams();
            layoutParams4.height = BitmapCache.dp(220);
            guideViews.descriptionView.setLayoutParams(layoutParams4);
            guideViews.descriptionView.setLargePreview(true);
        }
        // The panel is configured and collapsed only when it is shown.
        if (this.topAligned || this.bottomAligned) {
            ShowDescriptionView.configure(guideViews.descriptionView, showDetails, false, 2);
            guideViews.descriptionView.setExpanded(false);
        }
        guideViews.selectedRow.onShowDescription = new ShowDescriptionLambda(this);
        buildTimeHeaders();
        this.state.category = category;
        TextView textView = guideViews.categoryTitle;
        Category category2 = this.state.category;
        textView.setText(category2 != null ? category2.title : null);
        // The starting channel is selected if the category's list contains it; otherwise
        // setPrograms picks the first channel. A null category is passed to getChannels as it is.
        setPrograms(ChannelRepository.getChannels(WorkerPool.channelIndex, this.state.category, false, false, false, false, 62), channel);
    }

    // Acts on the selected row when confirm is released. With the feature flag on, the first call
    // for a channel only shows its overview and records it in selectedProgram. Later calls choose
    // by programme: none or airing goes live through onProgramSelect, ended tries the archive, and
    // not started goes to onCatchupSelect.
    public final void refreshDescription() {
        Channel channel = this.views.selectedRow.channel;
        if (channel != null) {
            if ((Boolean) this.isFeatureEnabled.getValue() && !Intrinsics.areEqual(this.selectedProgram, channel)) {
                this.selectedProgram = channel;
                ShowDescriptionView.showChannel(this.views.descriptionView, channel);
                return;
            }
            Programme programme = this.views.selectedRow.programme;
            if (programme == null) {
                Category category = this.state.category;
                if (category == null) {
                    category = channel.group;
                }
                this.onProgramSelect.invoke(channel, category);
            } else {
                long start = programme.getStartMillis();
                long end = programme.getEndMillis();
                Lazy lazy = AppConfig.mainHandler;
                long currentTimeMillis = System.currentTimeMillis() + AppConfig.clockOffsetMs;
                if (start <= currentTimeMillis && currentTimeMillis <= end) {
                    Category category2 = this.state.category;
                    if (category2 == null) {
                        category2 = channel.group;
                    }
                    this.onProgramSelect.invoke(channel, category2);
                    return;
                } else if (System.currentTimeMillis() + AppConfig.clockOffsetMs > programme.getEndMillis()) {
                    Pair resolveArchive = ArchiveUrls.resolveArchive(this.activity, channel, programme.toCalendarEvent());
                    if (resolveArchive != null) {
                        CacheEntry cacheEntry = (CacheEntry) resolveArchive.getFirst();
                        Channel channel2 = (Channel) resolveArchive.getSecond();
                        Programme programme2 = new Programme(cacheEntry);
                        Category category3 = this.state.category;
                        if (category3 == null) {
                            category3 = channel2.group;
                        }
                        this.onPlayRequest.invoke(programme2, channel2, category3);
                        return;
                    }
                    return;
                } else {
                    this.onCatchupSelect.invoke(programme);
                    return;
                }
            }
        }
    }

    // Lists every category from the channel index in an ActionMenu titled with the current
    // category, and marks the current one by id. GuideKeyListener opens it on a long left or right
    // press and on MENU.
    public final void showContextMenu() {
        GuideState guideState = this.state;
        Category category = guideState.category;
        ActionMenu menu = new ActionMenu(category != null ? category.title : null, null, false, 6);
        Iterator it = ChannelRepository.listCategories(WorkerPool.channelIndex, false, false, false, 7).iterator();
        while (it.hasNext()) {
            Category next = (Category) it.next();
            String str = next.title;
            Category category2 = this.state.category;
            // Both flags come from the same id comparison. valueOf is TRUE for the current
            // category and null, not FALSE, for the others. A null current category matches only a
            // category whose id is null.
            boolean isEqual = Intrinsics.areEqual(next.id, category2 != null ? category2.id : null);
            Category category3 = this.state.category;
            Boolean valueOf = Intrinsics.areEqual(next.id, category3 != null ? category3.id : null) ? Boolean.TRUE : null;

            class retryPlayback extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    Lazy lazy = Categories.all;
                    TvGuideController tvGuideController = TvGuideController.this;
                    // When tryPlay returns false, the category is applied at once. Otherwise
                    // nothing more happens here; tryPlay is handed ChannelRetryLambda, which calls
                    // setChannel for a category.
                    if (!Categories.tryPlay(tvGuideController.activity, next, false, new ChannelRetryLambda(tvGuideController), null, 20)) {
                        tvGuideController.setChannel(next, null);
                    }
                    return Unit.INSTANCE;
                }

                public retryPlayback() {
                    super(0);
                }
            }
            ActionMenu.addItem(menu, str, null, null, false, false, null, next.type.icon, null, null, valueOf, isEqual, null, null, null, new retryPlayback(), 29630);
        }
        menu.show(this.activity);
    }

    // Rebinds the rows around state.selectedChannel and advances state.generation on every call.
    // Does nothing when no channel is selected, and rows beyond either end of the list are not
    // bound.
    public final void updateChannelRows() {
        GuideState guideState = this.state;
        guideState.generation.incrementAndGet();
        Channel channel = guideState.selectedChannel;
        if (channel == null) {
            return;
        }
        int indexOf = guideState.channels.indexOf(channel);
        // Rows above are filled nearest first. With leadingCount 3 and the selection at index 5,
        // indices 2, 3 and 4 go to rowsAbove[2], [1] and [0]. Negative indices are skipped, so at
        // index 1 only rowsAbove[0] receives channel 0.
        int rowIndex = indexOf - ((Number) this.leadingCount.getValue()).intValue();
        GuideViews guideViews;
        while (true) {
            guideViews = this.views;
            if (rowIndex >= indexOf) {
                break;
            }
            if (rowIndex >= 0) {
                ((ChannelRow) guideViews.rowsAbove.get(indexOf - rowIndex - 1)).bind(guideState.channels.get(rowIndex), guideState);
            }
            rowIndex++;
        }
        guideViews.selectedRow.bind(channel, guideState);
        // Up to nine following channels go to rowsBelow[0..8]. At index 5, channels 6 to 14 are
        // bound while the list is long enough, so rowsBelow must hold nine rows.
        int nextIndex = indexOf + 1;
        int lastIndex = indexOf + 9;
        if (nextIndex <= lastIndex) {
            while (true) {
                if (guideState.channels.size() > nextIndex) {
                    ((ChannelRow) guideViews.rowsBelow.get(nextIndex - indexOf - 1)).bind(guideState.channels.get(nextIndex), guideState);
                }
                if (nextIndex == lastIndex) {
                    return;
                }
                nextIndex++;
            }
        }
    }

    // Rebuilds from state.windowStart the 13 time headers (the window's 12 half-hour slots plus
    // its end), the date label and the now marker. Called at construction and after each window
    // scroll.
    public final void buildTimeHeaders() {
        GuideState guideState = this.state;
        Cache timeHeaderCache = guideState.timeHeaderCache;
        GuideViews guideViews = this.views;
        ViewGroup timeHeaderRow = guideViews.timeHeaderRow;
        timeHeaderCache.getClass();
        int childCount = timeHeaderRow.getChildCount();
        // Current header views are appended to the cache's "time_head" pool, whose list is created
        // on first use, before the row is cleared. The new headers are then requested from
        // getOrCreate under that same key.
        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            View childAt = timeHeaderRow.getChildAt(childIndex);
            Map map = (HashMap) timeHeaderCache.entries;
            Object pooled = map.get("time_head");
            if (pooled == null) {
                pooled = new LinkedList<>();
                map.put("time_head", pooled);
            }
            ((LinkedList) pooled).addLast(childAt);
        }
        timeHeaderRow.removeAllViews();
        for (int slot = 0; slot < 13; slot++) {
            final class TimeHeaderFactory extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    TextView view = new TextView(TvGuideController.this.activity);
                    view.setEllipsize(TextUtils.TruncateAt.END);
                    view.setTextScaleX(0.8f);
                    view.setAlpha(0.8f);
                    view.setTypeface((Typeface) BitmapCache.headerTypeface.getValue());
                    view.setGravity(8388611);
                    view.setSingleLine(true);
                    return view;
                }

                public TimeHeaderFactory() {
                    super(0);
                }
            }
            TimeHeaderFactory factory = new TimeHeaderFactory();
            TextView view = (TextView) guideState.timeHeaderCache.getOrCreate("time_head", factory);
            long slotStart = guideState.windowStart;
            // Slot i shows windowStart + i × 30 min, so a 10:30 start gives 10:30, 11:00, … 16:30.
            // Each header is timeHeaderWidth wide and wraps its content in height.
            view.setText(DateUtils.formatTime(StringUtils.minutesToMillis(30) * slot + slotStart));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(((Number) guideState.timeHeaderWidth.getValue()).intValue(), -2);
            guideViews.timeHeaderRow.addView(view, params);
        }
        Lazy lazy = AppConfig.mainHandler;
        long currentTimeMillis = System.currentTimeMillis() + AppConfig.clockOffsetMs;
        long windowStart = guideState.windowStart;
        // Within the window's first hour, inclusive at both ends, the label shows the current date
        // and time; otherwise it shows only the date of windowStart.
        String formatMediumDate = (currentTimeMillis <= StringUtils.hoursToMillis(1) + windowStart && windowStart <= currentTimeMillis)
                ? DateUtils.formatMediumDate(System.currentTimeMillis() + AppConfig.clockOffsetMs) + " " + DateUtils.formatTime(System.currentTimeMillis() + AppConfig.clockOffsetMs)
                : DateUtils.formatMediumDate(guideState.windowStart);
        guideViews.timeLabel.setText(formatMediumDate);
        // Minutes since windowStart, floored. The marker and bar are shown only for 1 to 120
        // minutes, so both are hidden during the first minute and after two hours.
        long minutesElapsed = (System.currentTimeMillis() + AppConfig.clockOffsetMs - guideState.windowStart) / StringUtils.minutesToMillis(1);
        boolean showNow = 1L <= minutesElapsed && minutesElapsed < 121L;
        View nowBar = guideViews.nowBar;
        View nowMarker = guideViews.nowMarker;
        if (!showNow) {
            nowMarker.setVisibility(8);
            nowBar.setVisibility(8);
            return;
        }
        nowMarker.setVisibility(0);
        nowBar.setVisibility(0);
        ViewGroup.MarginLayoutParams layoutParams2 = (FrameLayout.LayoutParams) nowMarker.getLayoutParams();
        Lazy channelWidthLazy = this.channelWidth;
        float channelWidthPx = ((Number) channelWidthLazy.getValue()).floatValue();
        Lazy pixelsPerMinute = guideState.pixelsPerMinute;
        // pixelsPerMinute is truncated to a whole number before scaling. With a 200 px channel
        // width, 5 px per minute and 17 minutes elapsed, the marker starts at 285 px and the bar
        // spans 85 px starting at 200 px.
        layoutParams2.setMarginStart((int) (channelWidthPx + ((Number) pixelsPerMinute.getValue()).longValue() * minutesElapsed));
        nowMarker.setLayoutParams(layoutParams2);
        FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) nowBar.getLayoutParams();
        layoutParams3.setMarginStart((int) ((Number) channelWidthLazy.getValue()).floatValue());
        layoutParams3.width = (int) (((Number) pixelsPerMinute.getValue()).longValue() * minutesElapsed);
        nowBar.setLayoutParams(layoutParams3);
    }

    // Shifts both window ends back by one 30-minute slot with no lower limit, then redraws the
    // headers and rebinds the rows, which read the window from state.
    public final void scrollEarlier() {
        GuideState guideState = this.state;
        long windowStart = guideState.windowStart;
        Integer slotMinutes = 30;
        guideState.windowStart = windowStart - StringUtils.minutesToMillis(slotMinutes);
        guideState.windowEnd -= StringUtils.minutesToMillis(slotMinutes);
        buildTimeHeaders();
        updateChannelRows();
    }

    // Moves the window one slot later in the same way, also without a limit.
    public final void scrollLater() {
        GuideState guideState = this.state;
        long windowStart = guideState.windowStart;
        Integer slotMinutes = 30;
        guideState.windowStart = StringUtils.minutesToMillis(slotMinutes) + windowStart;
        long windowEnd = guideState.windowEnd;
        guideState.windowEnd = StringUtils.minutesToMillis(slotMinutes) + windowEnd;
        buildTimeHeaders();
        updateChannelRows();
    }

    // Hides every row, selects the first element equal to channel by equals, then stores the list
    // and selection before rebinding. The generation counter advances even when the method returns
    // early.
    public final void setPrograms(List<Channel> list, Channel channel) {
        GuideState guideState = this.state;
        guideState.generation.incrementAndGet();
        GuideViews guideViews = this.views;
        for (ChannelRow channelRow : (ArrayList<ChannelRow>) guideViews.rowsAbove) {
            channelRow.view.setVisibility(8);
        }
        guideViews.selectedRow.view.setVisibility(8);
        for (ChannelRow channelRow : (ArrayList<ChannelRow>) guideViews.rowsBelow) {
            channelRow.view.setVisibility(8);
        }
        Iterator<Channel> it = list.iterator();
        Channel found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (Intrinsics.areEqual(found, channel)) {
                break;
            }
        }
        // With no match, CollectionsKt.firstOrNull(list) picks the channel; if that gives null the method returns
        // with all rows hidden and the old list and selection still in state.
        if (found == null) {
            found = CollectionsKt.firstOrNull(list);
            if (found == null) {
                return;
            }
        }
        guideState.channels = list;
        guideState.selectedChannel = found;
        updateChannelRows();
    }

    // Logs the switch, makes category current and shows its title, then loads its channels and
    // selects channel, or the first channel when channel is null or absent. category must not be
    // null, because its title is read first.
    public final void setChannel(Category category, Channel channel) {
        WorkerPool.dataLoader.getClass();
        AppContext.logEvent("117", category.title);
        this.state.category = category;
        this.views.categoryTitle.setText(category.title);
        setPrograms(ChannelRepository.getChannels(WorkerPool.channelIndex, category, false, false, false, false, 62), channel);
    }

    // Moves the selection one channel up. Does nothing at the first channel or when the selection
    // is not in the list.
    public final void selectPreviousProgram() {
        GuideState guideState = this.state;
        Number number = guideState.channels.indexOf(guideState.selectedChannel);
        int intValue = number.intValue();
        if (!(intValue != -1 && intValue > 0)) {
            number = null;
        }
        if (number != null) {
            int index = number.intValue();
            List<Channel> channels = guideState.channels;
            setPrograms(channels, channels.get(index - 1));
        }
    }

    // Moves the selection one channel down. Does nothing at the last channel or when the selection
    // is not in the list.
    public final void selectNextProgram() {
        GuideState guideState = this.state;
        Number number = guideState.channels.indexOf(guideState.selectedChannel);
        int intValue = number.intValue();
        if (!(intValue != -1 && intValue < guideState.channels.size() - 1)) {
            number = null;
        }
        if (number != null) {
            int index = number.intValue();
            List<Channel> channels = guideState.channels;
            setPrograms(channels, channels.get(index + 1));
        }
    }

    // Jumps up by the number of neighbour rows currently visible, above plus below, clamped to
    // index 0. At index 20 with 3 rows visible above and 9 below, the selection moves to index 8;
    // at index 5 it moves to 0. A selection not in the list is ignored.
    public final void pageUp() {
        GuideState guideState = this.state;
        Number number = guideState.channels.indexOf(guideState.selectedChannel);
        if (!(number.intValue() > 0)) {
            number = null;
        }
        if (number != null) {
            int intValue = number.intValue();
            GuideViews guideViews = this.views;
            int aboveCount = 0;
            for (ChannelRow channelRow : (ArrayList<ChannelRow>) guideViews.rowsAbove) {
                if (BitmapCache.isVisible(channelRow.view)) {
                    aboveCount++;
                    if (aboveCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int belowCount = 0;
            for (ChannelRow channelRow2 : (ArrayList<ChannelRow>) guideViews.rowsBelow) {
                if (BitmapCache.isVisible(channelRow2.view)) {
                    belowCount++;
                    if (belowCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            setPrograms(guideState.channels, guideState.channels.get(Integer.max(0, intValue - (aboveCount + belowCount))));
        }
    }

    // Jumps down by the same visible-row count, clamped to the last index. With 15 channels, index
    // 10 and 12 visible rows, the result is min(14, 22) = 14.
    public final void pageDown() {
        GuideState guideState = this.state;
        Number number = guideState.channels.indexOf(guideState.selectedChannel);
        int index = number.intValue();
        if (!(index != -1 && index < guideState.channels.size() - 1)) {
            number = null;
        }
        if (number != null) {
            int intValue = number.intValue();
            GuideViews guideViews = this.views;
            int aboveCount = 0;
            for (ChannelRow channelRow : (ArrayList<ChannelRow>) guideViews.rowsAbove) {
                if (BitmapCache.isVisible(channelRow.view)) {
                    aboveCount++;
                    if (aboveCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int belowCount = 0;
            for (ChannelRow channelRow2 : (ArrayList<ChannelRow>) guideViews.rowsBelow) {
                if (BitmapCache.isVisible(channelRow2.view)) {
                    belowCount++;
                    if (belowCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            setPrograms(guideState.channels, guideState.channels.get(Integer.min(guideState.channels.size() - 1, intValue + (aboveCount + belowCount))));
        }
    }
}

/*
 * Turns a tree of PreferenceItem nodes into chained ActionMenu dialogs for settings. addItemMenu
 * renders one item's visible children as rows. It picks each row's kind from the child's flags and
 * from whether it wraps an AppSettings value, a SyncRegistry value, a submenu or a plain action.
 * Each row's tap either reopens the same menu, shows the next item queued in context.items through
 * processFirst, or stores a continuation in context.pendingAction before the child's own handler
 * runs. showMainMenu and showProviders first pass child-mode and parental checks, then build their
 * menus from built-in sections plus whatever the shared pendingActions supplier offers.
 */
package settings;

import a5.StringUtils;
import androidx.fragment.app.FragmentActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.CharsKt;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import strings.LookupStrings;
import android.app.Activity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.dialogs.ActionMenu;
import app.dialogs.InputDialog;
import app.dialogs.PinPromptDialog;
import appstate.StateAction;
import appstate.Session;
import appstate.StateValue;
import app.core.AppConfig;
import items.PlaceholderItem;
import app.playlist2.PlaylistManager;
import app.actions.ParentalControl;
import app.actions.StartupHelper;
import app.actions.WorkerPool;
import mc.SyncRegistry;
import ui.BackgroundUpdater;
import app.actions4.BitmapCache;

import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.TimedCache;

import wl.dair.iptv.R;

public final class ActionMenus {
    /**
     * Supplier of extra menu entries, invoked again on every use rather than cached. showMainMenu
     * appends its items after the built-in sections, and showProviders searches them for the
     * provider entry. A null supplier and a supplier that returns null are both treated as an
     * empty list.
     */
    public static Function0<? extends List<? extends PreferenceItem>> pendingActions;
    public static Function0<? extends List<? extends PreferenceItem>> pendingActionsBackup;
    /**
     * Applied once to the full top-level list, which holds the built-in sections followed by the
     * pendingActions items, before the root item is built. The default ListIdentity returns the
     * list unchanged, so assigning another function can reorder, filter or extend the main menu as
     * a whole.
     */
    public static Function1<? super List<? extends PreferenceItem>, ? extends List<? extends PreferenceItem>> listTransform = ListIdentity.INSTANCE;

    /**
     * Treats context.items as a queue: it removes the head entry and opens that entry's menu, with
     * back as the row to mark selected. It returns false without showing anything when the queue
     * is empty, and callers such as the plain action row then rebuild the current menu instead.
     * True means an entry was taken, not that a menu appeared, because addItemMenu still returns
     * early for a hidden or childless entry. Example: items [A, B] opens A and leaves [B].
     */
    public static final boolean processFirst(ActionContext context, PreferenceItem back) {
        boolean shown;
        // An empty queue is the only case that reports false; nothing is removed or shown.
        if (context.items.isEmpty()) {
            shown = false;
        } else {
            ArrayList items = context.items;
            PreferenceItem next = (PreferenceItem) CollectionsKt.firstOrNull(items);
            // The entry leaves the queue before its menu is built, so a NextItemAction created
            // inside that menu pops the following entry instead of reopening this one.
            // remove(Object) drops the first equal element, which here is the head just read.
            items.remove(next);
            addItemMenu(context, next, back);
            shown = true;
        }
        return shown;
    }

    /**
     * Opens a text input dialog titled with the localized search label. The entered text goes to
     * SearchCallback, which also receives the context and the item to come back to.
     */
    public static final void showSearch(ActionContext context, PreferenceItem back) {
        String string = App2.AppContextHolder.get().getString(R.string.btn_search);
        new InputDialog(string, false, 6).show(context.activity, null, new SearchCallback(context, back));
    }

    /**
     * Visibility test used both for the item being opened and for every child row. An item flagged
     * hideWhenLocked shows only when context.advanced is set, and one flagged hideWhenReadOnly is
     * hidden while context.locked is set. Otherwise the item's enabledCheck decides. enabledCheck
     * is invoked without a null check, so every item that reaches this test must carry one.
     */
    public static boolean isVisible(ActionContext context, PreferenceItem item) {
        AppSettings setting = item.setting;
        if (setting != null) {
            Defaults.emptyList.contains(setting);
            Defaults.defaultList.contains(item.setting);
        }
        if (item.sync != null) {
            Defaults.alwaysTrue.getClass();
        }
        if (item.hideWhenLocked && !context.advanced) {
            return false;
        }
        if (item.hideWhenReadOnly && context.locked) {
            return false;
        }
        // enabledCheck receives the same context the menu is built with, so it can depend on
        // advanced, locked or compact state.
        return item.enabledCheck.invoke(context).booleanValue();
    }

    /**
     * Builds a map from ChannelFlags id to label, with NONE first and the remaining flags after
     * it, ordered by label regardless of case in the default locale. The result is cached in
     * context.extras under "playerActions", so repeated calls with the same context return the
     * same map instance. With a null context or null extras it is rebuilt on every call. Kotlin's
     * map plus and toMap keep insertion order, and that is what keeps NONE on top.
     */
    public static Map getPlayerActions(ActionContext context) {
        if (context != null) {
            Map<String, Object> extras = context.extras;
            if (extras != null) {
                Object cached = extras.get("playerActions");
                if (cached != null) {
                    return (Map) cached;
                }
            }
        }
        ChannelFlags none = ChannelFlags.NONE;
        // NONE is seeded alone so it sits first whatever its label. The loop below leaves it out
        // so that it is not added a second time.
        Map map = Collections.singletonMap(none.id, none.getLabel());
        ChannelFlags[] values = (ChannelFlags[]) ChannelFlags.lazyValues.getValue();
        ArrayList flags = new ArrayList<>();
        for (ChannelFlags flag : values) {
            if (flag != ChannelFlags.NONE) {
                flags.add(flag);
            }
        }
        // The pair list is presized to the filtered flag count, or to 10 when the size cannot be
        // read.
        ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(flags, 10));
        for (ChannelFlags flag : (ArrayList<ChannelFlags>) flags) {
            pairs.add(new Pair(flag.id, flag.getLabel()));
        }
        // Entries sorted by their label, case-insensitively
        Map result = MapsKt.plus(map, MapsKt.toMap(CollectionsKt.sortedWith(pairs, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                // Each label is lowercased in the default locale before comparing, and an empty
                // label is compared as it is. Example: labels "zoom", "Audio" and "" give the keys
                // "zoom", "audio" and "", so the order is "", Audio, zoom.
                String firstLabel = (String) ((Pair) first).getSecond();
                String firstKey = firstLabel.length() != 0 ? firstLabel.toLowerCase(Locale.getDefault()) : firstLabel;
                String secondLabel = (String) ((Pair) second).getSecond();
                // The ternary applies the same rule to the second label: it is lowercased only
                // when it is non-empty. compareValues then orders the two keys naturally.
                return ComparisonsKt.compareValues(firstKey, (secondLabel.length() != 0 ? 0 : 1) == 0 ? secondLabel.toLowerCase(Locale.getDefault()) : secondLabel);
            }
        })));
        // Caching needs both a context and its extras map. What is stored is the finished ordered
        // map, so the sort runs once per context.
        if (context != null) {
            Map<String, Object> extras = context.extras;
            if (extras != null) {
                extras.put("playerActions", result);
            }
        }
        return result;
    }

    /**
     * Shows the menu for item: a title, optional header text from its summary and extra lines,
     * then one row per visible child. back is the child row to mark as selected, normally the one
     * the user has just come back from. Nothing is shown when item itself is hidden or has no
     * children. Row taps reopen this method, call processFirst for queued items, or store a
     * Pending continuation in context.pendingAction before running a child's onClickAction.
     */
    public static void addItemMenu(ActionContext context, PreferenceItem item, PreferenceItem back) {
        // pinTitle carries a capitalized confirmation-row title within a single child only. It is
        // set back to null at the end of every child, including the branches that leave the loop
        // body early with continue.
        String pinTitle = null;
        // Clearing this first means a continuation stored by an earlier row tap does not outlive a
        // rebuilt menu. Only rows built below store a new one, and only when they are tapped.
        context.pendingAction = null;
        if (!isVisible(context, item)) {
            return;
        }
        List<PreferenceItem> children = item.children;
        // A null or empty child list ends here. This also guarantees that children is non-null
        // when it is iterated below.
        if ((children != null && !children.isEmpty() ? 0 : 1) != 0) {
            return;
        }
        Function1<ActionContext, String> titleProvider = item.titleProvider;
        String title;
        // The menu title comes from titleProvider. Its first character is title-cased in the
        // default locale when it is lowercase. An empty string is kept as it is, and a missing
        // provider or a null result gives a null title. Example: "audio tracks" becomes "Audio
        // tracks", while "4K options" stays the same. The same capitalization step is repeated for
        // every row, submenu and dialog title below.
        if (titleProvider != null && (title = titleProvider.invoke(context)) != null) {
            if (title.length() > 0) {
                StringBuilder builder = new StringBuilder();
                char first = title.charAt(0);
                title = builder.append(Character.isLowerCase(first) ? CharsKt.titlecase(first, Locale.getDefault()) : String.valueOf(first)).append(title.substring(1)).toString();
            }
        } else {
            title = null;
        }
        // Handed to the ActionMenu constructor. When the menu invokes it, processFirst opens the
        // next entry queued in context.items with item marked as back; with an empty queue it does
        // nothing.
        final class NextItemAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                processFirst(context, item);
                return Unit.INSTANCE;
            }

            public NextItemAction() {
                super(0);
            }
        }
        NextItemAction nextItemAction = new NextItemAction();
        ActionMenu menu = new ActionMenu(title, nextItemAction, false, 4);
        // Only when the context records a back item does the menu get a back action. That action
        // opens the search dialog, passing the recorded item.
        PreferenceItem previous = context.back;
        if (previous != null) {
            final class SearchAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    showSearch(context, previous);
                    return Unit.INSTANCE;
                }

                public SearchAction() {
                    super(0);
                }
            }
            menu.setBack(new SearchAction());
        }
        // Header text collects the summary first and then each line from linesProvider, skipping
        // null results from either provider.
        ArrayList lines = new ArrayList<>();
        Function1<ActionContext, CharSequence> summaryProvider = item.summaryProvider;
        if (summaryProvider != null) {
            CharSequence summary = summaryProvider.invoke(context);
            if (summary != null) {
                lines.add(summary);
            }
        }
        Function1<ActionContext, List<String>> linesProvider = item.linesProvider;
        if (linesProvider != null) {
            Iterable extraLines = (List<String>) linesProvider.invoke(context);
            if (extraLines != null) {
                for (String line : (Iterable<String>) extraLines) {
                    lines.add(line);
                }
            }
        }
        // One line is added as it is; several lines are joined with newlines through
        // ToStringMapper. The limit of -1 means no truncation, so the "..." marker is not used.
        // Example: summary "Updated" and lines ["3 items", "Auto"] give "Updated\n3 items\nAuto".
        // With no lines, no text row is added.
        if (lines.size() == 1) {
            ActionMenu.addText(menu, CollectionsKt.first(lines).toString(), null, 2);
        } else if (lines.size() > 1) {
            ActionMenu.addText(menu, CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", ToStringMapper.INSTANCE), null, 2);
        }
        Iterator<PreferenceItem> iterator = children.iterator();
        while (iterator.hasNext()) {
            PreferenceItem child = iterator.next();
            // A hidden child gets no row but still passes through the pinTitle reset at the end of
            // the loop body.
            if (isVisible(context, child)) {
                Function1<ActionContext, String> childTitle = child.titleProvider;
                // A header child adds only a capitalized detail line and no tappable row. Without
                // a title provider, or with a null title, it adds nothing at all.
                if (child.isHeader) {
                    if (childTitle != null) {
                        String text = childTitle.invoke(context);
                        if (text != null) {
                            if (text.length() > 0) {
                                StringBuilder builder = new StringBuilder();
                                char first = text.charAt(0);
                                text = builder.append(Character.isLowerCase(first) ? CharsKt.titlecase(first, Locale.getDefault())
                                        : String.valueOf(first)).append(text.substring(1)).toString();
                            }
                            menu.addDetail(text);
                        }
                    }
                } else {
                    // The icon provider may return a Material icon value or a PlaceholderItem. The
                    // pair routes the first kind into materialIcon and the second into
                    // placeholder. Any other type, or null, leaves both null.
                    Function1<ActionContext, Object> iconProvider = child.iconProvider;
                    Object icon;
                    if (iconProvider != null) {
                        icon = iconProvider.invoke(context);
                    } else {
                        icon = null;
                    }
                    Pair iconPair;
                    if (icon == null) {
                        iconPair = new Pair<>(null, null);
                    } else if (icon instanceof MaterialDrawableBuilder.IconValue) {
                        iconPair = new Pair<>(null, icon);
                    } else if (icon instanceof PlaceholderItem) {
                        iconPair = new Pair<>(icon, null);
                    } else {
                        iconPair = new Pair<>(null, null);
                    }
                    PlaceholderItem placeholder = (PlaceholderItem) iconPair.getFirst();
                    MaterialDrawableBuilder.IconValue materialIcon = (MaterialDrawableBuilder.IconValue) iconPair.getSecond();
                    // Confirmation rows are built only outside compact mode. In compact mode such
                    // a child falls through to the setting and sync branches like any other row.
                    if (child.needsConfirm && !context.compact) {
                        String text;
                        // Because pinTitle is null at the start of every child, a missing provider
                        // or a null title leaves the row title null, while an empty title stays
                        // empty.
                        if (childTitle != null) {
                            text = childTitle.invoke(context);
                            if (text != null) {
                                if (text.length() > 0) {
                                    StringBuilder builder = new StringBuilder();
                                    char first = text.charAt(0);
                                    pinTitle = builder.append(Character.isLowerCase(first) ? CharsKt.titlecase(first, Locale.getDefault())
                                            : String.valueOf(first)).append(text.substring(1)).toString();
                                    text = pinTitle;
                                }
                            } else {
                                text = pinTitle;
                            }
                        } else {
                            text = pinTitle;
                        }
                        // Tapping the row refreshes Session and then rebuilds this same menu with
                        // the tapped child marked as selected, rather than changing any value.
                        final class ConfirmReopen extends Lambda implements Function0 {
                            @Override
                            public final Object invoke() {
                                LookupStrings.get(-141442195885311L);
                                Session.INSTANCE.refresh();
                                addItemMenu(context, item, child);
                                return Unit.INSTANCE;
                            }

                            public ConfirmReopen() {
                                super(0);
                            }
                        }
                        // Intrinsics.areEqual is null-safe equality, so when back is null no row
                        // in this menu is marked selected.
                        ActionMenu.addItem(menu, text, null, null, false, false, placeholder, materialIcon, null, null, null, Intrinsics.areEqual(back, child), null,
                                Boolean.TRUE, null, new ConfirmReopen(), 22430);
                    } else {
                        // Children without an AppSettings value split by whether they carry a
                        // SyncRegistry. The branch order below matters, because the first test
                        // that matches decides the row kind.
                        AppSettings setting = child.setting;
                        if (setting == null) {
                            if (child.sync != null) {
                                // A premium sync entry, while context.isLocked() is false, becomes
                                // a placeholder row showing the premium-required text as its
                                // summary. Tapping it refreshes Session and rebuilds this menu
                                // with the child selected; the value itself is not touched.
                                if (child.getSync().isPremium() && !context.isLocked()) {
                                    Function1<ActionContext, String> titleGetter = child.getTitle();
                                    String text;
                                    // Title resolution for sync rows. The child's own title
                                    // provider wins when it returns non-null, capitalized.
                                    // Otherwise the SyncRegistry title supplier is used, also
                                    // capitalized. With neither, the title is null. Example: no
                                    // provider and a sync title of "buffer size" give "Buffer
                                    // size". The labeled block lets the first source jump past the
                                    // fallback.
                                    titleResolved: {
                                        if (titleGetter != null) {
                                            text = titleGetter.invoke(context);
                                            if (text != null) {
                                                if (text.length() > 0) {
                                                    StringBuilder builder = new StringBuilder();
                                                    char first = text.charAt(0);
                                                    text = builder.append(Character.isLowerCase(first)
                                                            ? CharsKt.titlecase(first, Locale.getDefault())
                                                            : String.valueOf(first)).append(text.substring(1)).toString();
                                                }
                                                if (text != null) {
                                                    break titleResolved;
                                                }
                                            }
                                        }
                                        Function0<String> defaultTitle = child.getSync().getTitle();
                                        if (defaultTitle != null && (text = defaultTitle.invoke()) != null) {
                                            if (text.length() > 0) {
                                                StringBuilder builder = new StringBuilder();
                                                char first = text.charAt(0);
                                                text = builder.append(Character.isLowerCase(first)
                                                        ? CharsKt.titlecase(first, Locale.getDefault())
                                                        : String.valueOf(first)).append(text.substring(1)).toString();
                                            }
                                        } else {
                                            text = null;
                                        }
                                    }
                                    final class PremiumSyncReopen extends Lambda implements Function0 {
                                        @Override
                                        public final Object invoke() {
                                            LookupStrings.get(-141442195885311L);
                                            Session.INSTANCE.refresh();
                                            addItemMenu(context, item, child);
                                            return Unit.INSTANCE;
                                        }

                                        public PremiumSyncReopen() {
                                            super(0);
                                        }
                                    }
                                    ActionMenu.addItem(menu, text,
                                            App2.AppContextHolder.get().getString(R.string.feature_requires_premium), null, false,
                                            false, placeholder, materialIcon, null, null, null, Intrinsics.areEqual(back, child), null, Boolean.TRUE,
                                            null, new PremiumSyncReopen(), 22428);
                                } else if (child.getSync().isToggle() && child.getSecondary() != null) {
                                    Function1<ActionContext, String> titleGetter = child.getTitle();
                                    String text;
                                    titleResolved: {
                                        if (titleGetter != null) {
                                            text = titleGetter.invoke(context);
                                            if (text != null) {
                                                if (text.length() > 0) {
                                                    StringBuilder builder = new StringBuilder();
                                                    char first = text.charAt(0);
                                                    text = builder.append(Character.isLowerCase(first)
                                                            ? CharsKt.titlecase(first, Locale.getDefault())
                                                            : String.valueOf(first)).append(text.substring(1)).toString();
                                                }
                                                if (text != null) {
                                                    break titleResolved;
                                                }
                                            }
                                        }
                                        Function0<String> defaultTitle = child.getSync().getTitle();
                                        if (defaultTitle != null && (text = defaultTitle.invoke()) != null) {
                                            if (text.length() > 0) {
                                                StringBuilder builder = new StringBuilder();
                                                char first = text.charAt(0);
                                                text = builder.append(Character.isLowerCase(first)
                                                        ? CharsKt.titlecase(first, Locale.getDefault())
                                                        : String.valueOf(first)).append(text.substring(1)).toString();
                                            }
                                        } else {
                                            text = null;
                                        }
                                    }
                                    // Toggle rows pass null in the two slots that other rows fill
                                    // with placeholder and materialIcon. They fill only the slot
                                    // after them, with this right-side icon.
                                    Function1<ActionContext, PlaceholderItem> rightIconProvider = child.getIconProvider();
                                    PlaceholderItem rightIcon = rightIconProvider != null ? rightIconProvider.invoke(context) : null;
                                    // The checked state is read when the row is built; later
                                    // changes need the row to be rebuilt or updated.
                                    boolean checked = child.getSync().isEnabled();
                                    Function1<ActionContext, CharSequence> summaryGetter = child.getSummary();
                                    CharSequence summary;
                                    // The summary comes from getSummary, then getSummaryFallback.
                                    // Toggle rows add no value-based default, so both missing
                                    // means no summary.
                                    if (summaryGetter == null || (summary = summaryGetter.invoke(context)) == null) {
                                        Function1<ActionContext, CharSequence> fallback = child.getSummaryFallback();
                                        if (fallback != null) {
                                            summary = fallback.invoke(context);
                                        } else {
                                            summary = null;
                                        }
                                    }
                                    // The row is highlighted when it is the child this menu was
                                    // reopened for.
                                    boolean selected = Intrinsics.areEqual(back, child);
                                    // A target exists only for children that have a pendingTarget;
                                    // otherwise null is passed.
                                    ActionTarget target = getShowTarget(context, child);
                                    final class SyncClickAction extends Lambda implements Function0 {
                                        @Override
                                        public final Object invoke() {
                                            // The continuation is stored before the handler runs,
                                            // so anything the handler triggers can already find it
                                            // in context.pendingAction.
                                            context.pendingAction = new SyncTogglePending(context, item, back);
                                            child.onClickAction.invoke(context);
                                            return Unit.INSTANCE;
                                        }

                                        public SyncClickAction() {
                                            super(0);
                                        }
                                    }
                                    ActionMenu.addItem(menu, text, summary, null, false, false, null, null, rightIcon, null, checked, selected,
                                            target, null, null, new SyncClickAction(), 25468);
                                } else if (child.getSync().isToggle()) {
                                    Function1<ActionContext, String> titleGetter = child.getTitle();
                                    String text;
                                    titleResolved: {
                                        if (titleGetter != null) {
                                            text = titleGetter.invoke(context);
                                            if (text != null) {
                                                if (text.length() > 0) {
                                                    StringBuilder builder = new StringBuilder();
                                                    char first = text.charAt(0);
                                                    text = builder.append(Character.isLowerCase(first)
                                                            ? CharsKt.titlecase(first, Locale.getDefault())
                                                            : String.valueOf(first)).append(text.substring(1)).toString();
                                                }
                                                if (text != null) {
                                                    break titleResolved;
                                                }
                                            }
                                        }
                                        Function0<String> defaultTitle = child.getSync().getTitle();
                                        if (defaultTitle != null && (text = defaultTitle.invoke()) != null) {
                                            if (text.length() > 0) {
                                                StringBuilder builder = new StringBuilder();
                                                char first = text.charAt(0);
                                                text = builder.append(Character.isLowerCase(first)
                                                        ? CharsKt.titlecase(first, Locale.getDefault())
                                                        : String.valueOf(first)).append(text.substring(1)).toString();
                                            }
                                        } else {
                                            text = null;
                                        }
                                    }
                                    Function1<ActionContext, PlaceholderItem> rightIconProvider = child.getIconProvider();
                                    PlaceholderItem rightIcon = rightIconProvider != null ? rightIconProvider.invoke(context) : null;
                                    boolean checked = child.getSync().isEnabled();
                                    Function1<ActionContext, CharSequence> summaryGetter = child.getSummary();
                                    CharSequence summary;
                                    if (summaryGetter == null || (summary = summaryGetter.invoke(context)) == null) {
                                        Function1<ActionContext, CharSequence> fallback = child.getSummaryFallback();
                                        if (fallback != null) {
                                            summary = fallback.invoke(context);
                                        } else {
                                            summary = null;
                                        }
                                    }
                                    boolean selected = Intrinsics.areEqual(back, child);
                                    ActionTarget target = getShowTarget(context, child);
                                    // Given a row, it rewrites the title with the same
                                    // child-then-sync fallback, the checked state from
                                    // sync.isEnabled(), and the summary from summaryProvider
                                    // alone. The summary fallback is not consulted here.
                                    final class SyncToggleUpdater extends Lambda implements Function1 {
                                        @Override
                                        public final Object invoke(Object argument) {
                                            ActionMenu.Item row = (ActionMenu.Item) argument;
                                            PreferenceItem entry = child;
                                            Function1<ActionContext, String> entryTitle = entry.titleProvider;
                                            SyncRegistry sync = entry.sync;
                                            CharSequence noSummary = null;
                                            String rowTitle;
                                            titleResolved: {
                                                if (entryTitle != null) {
                                                    rowTitle = entryTitle.invoke(context);
                                                    if (rowTitle != null) {
                                                        if (rowTitle.length() > 0) {
                                                            StringBuilder rowBuilder = new StringBuilder();
                                                            char rowFirst = rowTitle.charAt(0);
                                                            rowTitle = rowBuilder.append(Character.isLowerCase(rowFirst)
                                                                    ? CharsKt.titlecase(rowFirst, Locale.getDefault())
                                                                    : String.valueOf(rowFirst)).append(rowTitle.substring(1)).toString();
                                                        }
                                                        if (rowTitle != null) {
                                                            break titleResolved;
                                                        }
                                                    }
                                                }
                                                Function0<String> syncTitle = sync.title;
                                                if (syncTitle != null && (rowTitle = syncTitle.invoke()) != null) {
                                                    if (rowTitle.length() > 0) {
                                                        StringBuilder rowBuilder = new StringBuilder();
                                                        char rowFirst = rowTitle.charAt(0);
                                                        rowTitle = rowBuilder.append(Character.isLowerCase(rowFirst)
                                                                ? CharsKt.titlecase(rowFirst, Locale.getDefault())
                                                                : String.valueOf(rowFirst)).append(rowTitle.substring(1)).toString();
                                                    }
                                                } else {
                                                    rowTitle = null;
                                                }
                                            }
                                            row.title = rowTitle;
                                            row.setChecked(sync.isEnabled());
                                            Function1<ActionContext, CharSequence> entrySummary = entry.summaryProvider;
                                            row.summary = entrySummary != null ? entrySummary.invoke(context) : noSummary;
                                            return Unit.INSTANCE;
                                        }

                                        public SyncToggleUpdater() {
                                            super(1);
                                        }
                                    }
                                    // Flips the sync flag first, so beforeAction already sees the
                                    // new value. Only inside MainActivity is a SyncToggleRefresh
                                    // then posted to the main handler, with no delay.
                                    final class SyncToggleAction extends Lambda implements Function0 {
                                        @Override
                                        public final Object invoke() {
                                            SyncRegistry sync = child.sync;
                                            sync.setEnabled(!sync.isEnabled());
                                            Function1<ActionContext, Unit> beforeAction = child.beforeAction;
                                            if (beforeAction != null) {
                                                beforeAction.invoke(context);
                                            }
                                            if (context.activity instanceof MainActivity) {
                                                long delayMillis = -1L;
                                                SyncToggleRefresh refresh = new SyncToggleRefresh(context);
                                                if (delayMillis <= 0L) {
                                                    AppConfig.mainHandler.getValue().post(refresh);
                                                } else {
                                                    AppConfig.mainHandler.getValue().postDelayed(refresh, delayMillis);
                                                }
                                            }
                                            return Unit.INSTANCE;
                                        }

                                        public SyncToggleAction() {
                                            super(0);
                                        }
                                    }
                                    ActionMenu.addItem(menu, text, summary, new SyncToggleUpdater(), false, false, null, null, rightIcon, null, checked,
                                            selected, target, null, null, new SyncToggleAction(), 25464);
                                } else {
                                    // A sync entry that is a choice, or any sync entry with a map
                                    // provider, becomes a row that opens a picker. Its options
                                    // come from the sync entry supplier, then the map provider,
                                    // then an empty map. A missing source therefore yields a
                                    // picker with no options.
                                    if (child.getSync().isChoice() || child.getMapProvider() != null) {
                                        String value = child.getSync().getValue();
                                        Function0<Map<String, String>> entriesProvider = child.getSync().getEntries();
                                        Map<String, String> entries;
                                        if (entriesProvider == null || (entries = entriesProvider.invoke()) == null) {
                                            Function1<ActionContext, Map<String, String>> mapProvider = child.getMapProvider();
                                            if (mapProvider != null) {
                                                entries = mapProvider.invoke(context);
                                            } else {
                                                entries = (Map) MapsKt.emptyMap();
                                            }
                                        }
                                        Function1<ActionContext, String> titleGetter = child.getTitle();
                                        String text;
                                        titleResolved: {
                                            if (titleGetter != null) {
                                                text = titleGetter.invoke(context);
                                                if (text != null) {
                                                    if (text.length() > 0) {
                                                        StringBuilder builder = new StringBuilder();
                                                        char first = text.charAt(0);
                                                        text = builder.append(Character.isLowerCase(first)
                                                                ? CharsKt.titlecase(first, Locale.getDefault())
                                                                : String.valueOf(first)).append(text.substring(1)).toString();
                                                    }
                                                    if (text != null) {
                                                        break titleResolved;
                                                    }
                                                }
                                            }
                                            Function0<String> defaultTitle = child.getSync().getTitle();
                                            if (defaultTitle != null && (text = defaultTitle.invoke()) != null) {
                                                if (text.length() > 0) {
                                                    StringBuilder builder = new StringBuilder();
                                                    char first = text.charAt(0);
                                                    text = builder.append(Character.isLowerCase(first)
                                                            ? CharsKt.titlecase(first, Locale.getDefault())
                                                            : String.valueOf(first)).append(text.substring(1)).toString();
                                                }
                                            } else {
                                                text = null;
                                            }
                                        }
                                        Function1<ActionContext, Integer> badgeProvider = child.getBadge();
                                        // Badge and right icon are optional and are passed as null
                                        // when their providers are missing.
                                        Integer badge = badgeProvider != null ? badgeProvider.invoke(context) : null;
                                        Function1<ActionContext, PlaceholderItem> rightIconProvider = child.getIconProvider();
                                        PlaceholderItem rightIcon = rightIconProvider != null ? rightIconProvider.invoke(context) : null;
                                        Function1<ActionContext, CharSequence> summaryGetter = child.getSummary();
                                        CharSequence summary;
                                        if (summaryGetter == null || (summary = summaryGetter.invoke(context)) == null) {
                                            Function1<ActionContext, CharSequence> fallback = child.getSummaryFallback();
                                            if (fallback != null) {
                                                summary = fallback.invoke(context);
                                            } else {
                                                summary = null;
                                            }
                                            // Summary order: custom summary, fallback, the label
                                            // mapped from the current value, then the raw value.
                                            // Example: value "hd" with entries {"hd": "High"}
                                            // shows "High"; value "x" with no mapping shows "x".
                                            if (summary == null) {
                                                summary = (String) entries.get(value);
                                                if (summary == null) {
                                                    summary = value;
                                                }
                                            }
                                        }
                                        // entries is reassigned above, so Java needs this
                                        // effectively final copy before the picker lambda can
                                        // capture it. The options are fixed when the row is built,
                                        // while the current value is read again at tap time.
                                        Map<String, String> choices = entries;
                                        // Opens a second ActionMenu that lists each choice in the
                                        // map's iteration order. Description lines from
                                        // linesProvider become header text, and SyncChoiceBack is
                                        // the constructor's callback. The row whose key equals the
                                        // current value is checked, and the default key gets a
                                        // marker icon. SyncChoiceSelect receives the registry, the
                                        // picked entry, the child, the context and item to handle
                                        // the pick.
                                        final class SyncChoiceAction extends Lambda implements Function0 {
                                            @Override
                                            public final Object invoke() {
                                                SyncRegistry sync = child.sync;
                                                // The current value is read at tap time, so a value
                                                // changed since the row was built is still checked
                                                // correctly.
                                                String current = sync.getValue();
                                                Function1<ActionContext, String> entryTitle = child.titleProvider;
                                                int empty = 1;
                                                String menuTitle;
                                                titleResolved: {
                                                    if (entryTitle != null) {
                                                        menuTitle = entryTitle.invoke(context);
                                                        if (menuTitle != null) {
                                                            if (menuTitle.length() > 0) {
                                                                StringBuilder menuBuilder = new StringBuilder();
                                                                char menuFirst = menuTitle.charAt(0);
                                                                menuTitle = menuBuilder.append(Character.isLowerCase(menuFirst)
                                                                        ? CharsKt.titlecase(menuFirst, Locale.getDefault())
                                                                        : String.valueOf(menuFirst)).append(menuTitle.substring(1)).toString();
                                                            }
                                                            if (menuTitle != null) {
                                                                break titleResolved;
                                                            }
                                                        }
                                                    }
                                                    Function0<String> syncTitle = sync.title;
                                                    if (syncTitle != null && (menuTitle = syncTitle.invoke()) != null) {
                                                        if (menuTitle.length() > 0) {
                                                            StringBuilder menuBuilder = new StringBuilder();
                                                            char menuFirst = menuTitle.charAt(0);
                                                            menuTitle = menuBuilder.append(Character.isLowerCase(menuFirst)
                                                                    ? CharsKt.titlecase(menuFirst, Locale.getDefault())
                                                                    : String.valueOf(menuFirst)).append(menuTitle.substring(1)).toString();
                                                        }
                                                    } else {
                                                        menuTitle = null;
                                                    }
                                                }
                                                SyncChoiceBack choiceBack = new SyncChoiceBack(context, item, child);
                                                ActionMenu choiceMenu = new ActionMenu(menuTitle, choiceBack, false, 4);
                                                Function1<ActionContext, List<String>> childLines = child.linesProvider;
                                                Collection description;
                                                if (childLines != null) {
                                                    description = (List<String>) childLines.invoke(context);
                                                } else {
                                                    description = null;
                                                }
                                                // Only a non-empty description adds a text row. No
                                                // mapper is passed here, so each line is joined
                                                // using its toString.
                                                if ((description != null && !description.isEmpty() ? 0 : empty) == 0) {
                                                    ActionMenu.addText(choiceMenu, CollectionsKt.joinToString(description, "\n", "", "", -1, "...", null),
                                                            null, 2);
                                                }
                                                String defaultValue = sync.getDefault();
                                                for (Map.Entry<String, String> entry : choices.entrySet()) {
                                                    PlaceholderItem mark = Intrinsics.areEqual(defaultValue, entry.getKey()) ? new PlaceholderItem(45)
                                                            : null;
                                                    ActionMenu.addItem(choiceMenu, (String) entry.getValue(), null, null, false,
                                                            false, null, null, mark, null,
                                                            Intrinsics.areEqual(entry.getKey(), current), false, null, null, null,
                                                            new SyncChoiceSelect(sync, entry, child, context, item), 31614);
                                                }
                                                choiceMenu.show(context.activity);
                                                return Unit.INSTANCE;
                                            }

                                            public SyncChoiceAction() {
                                                super(0);
                                            }
                                        }
                                        ActionMenu.addItem(menu, text, summary, null, false, false, placeholder, materialIcon, rightIcon, badge, null,
                                                Intrinsics.areEqual(back, child), getShowTarget(context, child), null, null, new SyncChoiceAction(), 26140);
                                        // continue skips the shared reset at the end of the loop
                                        // body, so pinTitle is cleared here instead.
                                        pinTitle = null;
                                        continue;
                                    }
                                    // Any remaining sync entry becomes a free-text row. Its title
                                    // resolution matches the other sync rows.
                                    Function1<ActionContext, String> titleGetter = child.getTitle();
                                    String text;
                                    titleResolved: {
                                        if (titleGetter != null) {
                                            text = titleGetter.invoke(context);
                                            if (text != null) {
                                                if (text.length() > 0) {
                                                    StringBuilder builder = new StringBuilder();
                                                    char first = text.charAt(0);
                                                    text = builder.append(Character.isLowerCase(first)
                                                            ? CharsKt.titlecase(first, Locale.getDefault())
                                                            : String.valueOf(first)).append(text.substring(1)).toString();
                                                }
                                                if (text != null) {
                                                    break titleResolved;
                                                }
                                            }
                                        }
                                        Function0<String> defaultTitle = child.getSync().getTitle();
                                        if (defaultTitle != null && (text = defaultTitle.invoke()) != null) {
                                            if (text.length() > 0) {
                                                StringBuilder builder = new StringBuilder();
                                                char first = text.charAt(0);
                                                text = builder.append(Character.isLowerCase(first)
                                                        ? CharsKt.titlecase(first, Locale.getDefault())
                                                        : String.valueOf(first)).append(text.substring(1)).toString();
                                            }
                                        } else {
                                            text = null;
                                        }
                                    }
                                    Function1<ActionContext, Integer> badgeProvider = child.getBadge();
                                    Integer badge = badgeProvider != null ? badgeProvider.invoke(context) : null;
                                    Function1<ActionContext, PlaceholderItem> rightIconProvider = child.getIconProvider();
                                    PlaceholderItem rightIcon = rightIconProvider != null ? rightIconProvider.invoke(context) : null;
                                    Function1<ActionContext, CharSequence> summaryGetter = child.getSummary();
                                    CharSequence summary;
                                    if (summaryGetter == null || (summary = summaryGetter.invoke(context)) == null) {
                                        Function1<ActionContext, CharSequence> fallback = child.getSummaryFallback();
                                        if (fallback != null) {
                                            summary = fallback.invoke(context);
                                        } else {
                                            summary = null;
                                        }
                                        if (summary == null) {
                                            // With no custom summary, the sync value is shown
                                            // through StringUtils.nullIfBlank.
                                            summary = StringUtils.nullIfBlank(child.getSync().getValue());
                                        }
                                    }
                                    // A child with its own click handler has SyncValuePending
                                    // stored and then runs that handler. Otherwise an input dialog
                                    // opens, passed the sync.secret flag and prefilled with the
                                    // current sync value. SyncInputResult receives the result
                                    // together with the context, child and item. The dialog title
                                    // follows the usual child-then-sync chain.
                                    final class SyncInputAction extends Lambda implements Function0 {
                                        @Override
                                        public final Object invoke() {
                                            Function1<ActionContext, Unit> onClickAction = child.onClickAction;
                                            if (onClickAction != null) {
                                                context.pendingAction = new SyncValuePending(context, item, back);
                                                onClickAction.invoke(context);
                                            } else {
                                                SyncRegistry sync = child.sync;
                                                Function1<ActionContext, String> entryTitle = child.titleProvider;
                                                String dialogTitle;
                                                titleResolved: {
                                                    if (entryTitle != null) {
                                                        dialogTitle = entryTitle.invoke(context);
                                                        if (dialogTitle != null) {
                                                            if (dialogTitle.length() > 0) {
                                                                StringBuilder dialogBuilder = new StringBuilder();
                                                                char dialogFirst = dialogTitle.charAt(0);
                                                                dialogTitle = dialogBuilder.append(Character.isLowerCase(dialogFirst)
                                                                        ? CharsKt.titlecase(dialogFirst, Locale.getDefault())
                                                                        : String.valueOf(dialogFirst)).append(dialogTitle.substring(1)).toString();
                                                            }
                                                            if (dialogTitle != null) {
                                                                break titleResolved;
                                                            }
                                                        }
                                                    }
                                                    Function0<String> syncTitle = sync.title;
                                                    if (syncTitle != null && (dialogTitle = syncTitle.invoke()) != null) {
                                                        if (dialogTitle.length() > 0) {
                                                            StringBuilder dialogBuilder = new StringBuilder();
                                                            char dialogFirst = dialogTitle.charAt(0);
                                                            dialogTitle = dialogBuilder.append(Character.isLowerCase(dialogFirst)
                                                                    ? CharsKt.titlecase(dialogFirst, Locale.getDefault())
                                                                    : String.valueOf(dialogFirst)).append(dialogTitle.substring(1)).toString();
                                                        }
                                                    } else {
                                                        // Dialogs receive an empty title rather than null
                                                        // when no title source yields one.
                                                        dialogTitle = "";
                                                    }
                                                }
                                                boolean secret = sync.secret;
                                                InputDialog dialog = new InputDialog(dialogTitle, secret, 4);
                                                InputDialog.setValue(dialog, sync.getValue(), null, 2);
                                                dialog.show(context.activity, null, new SyncInputResult(context, child, item));
                                            }
                                            return Unit.INSTANCE;
                                        }

                                        public SyncInputAction() {
                                            super(0);
                                        }
                                    }
                                    ActionMenu.addItem(menu, text, summary, null, false, false, placeholder, materialIcon, rightIcon, badge, null,
                                            Intrinsics.areEqual(back, child), getShowTarget(context, child), null, null, new SyncInputAction(), 26140);
                                }
                            } else {
                                // A child whose child list is non-null, even if it is empty,
                                // becomes a submenu row.
                                if (child.children != null) {
                                    Function1<ActionContext, String> titleGetter = child.getTitle();
                                    String text;
                                    if (titleGetter != null && (text = titleGetter.invoke(context)) != null) {
                                        if (text.length() > 0) {
                                            StringBuilder builder = new StringBuilder();
                                            char first = text.charAt(0);
                                            text = builder.append(Character.isLowerCase(first)
                                                    ? CharsKt.titlecase(first, Locale.getDefault()) : String.valueOf(first)).append(text.substring(1)).toString();
                                        }
                                    } else {
                                        text = null;
                                    }
                                    Function1<ActionContext, Integer> badgeProvider = child.getBadge();
                                    Integer badge = badgeProvider != null ? badgeProvider.invoke(context) : null;
                                    Function1<ActionContext, PlaceholderItem> rightIconProvider = child.getIconProvider();
                                    // The icon provider's result is read for its code, so a
                                    // provider that is present must return a non-null item.
                                    // Without a provider a fixed default code is used, and each of
                                    // the three non-sync action branches has its own default.
                                    int iconCode = rightIconProvider != null ? rightIconProvider.invoke(context).code : 24;
                                    Function1<ActionContext, CharSequence> summaryGetter = child.getSummary();
                                    CharSequence summary;
                                    if (summaryGetter == null || (summary = summaryGetter.invoke(context)) == null) {
                                        Function1<ActionContext, CharSequence> fallback = child.getSummaryFallback();
                                        if (fallback != null) {
                                            summary = fallback.invoke(context);
                                        } else {
                                            summary = null;
                                        }
                                    }
                                    boolean selected = Intrinsics.areEqual(back, child);
                                    ActionTarget target = getShowTarget(context, child);
                                    // Children flagged requiresUnlock open only after
                                    // ParentalControl.requireUnlock, which receives the opener
                                    // wrapped in UnlockedSubmenu; others open at once. Either way
                                    // SubmenuOpener gets the context, this item and the child.
                                    final class SubmenuAction extends Lambda implements Function0 {
                                        @Override
                                        public final Object invoke() {
                                            SubmenuOpener opener = new SubmenuOpener(context, item, child);
                                            if (child.requiresUnlock) {
                                                ParentalControl.requireUnlock(context.activity, new UnlockedSubmenu(opener));
                                            } else {
                                                opener.invoke();
                                            }
                                            return Unit.INSTANCE;
                                        }

                                        public SubmenuAction() {
                                            super(0);
                                        }
                                    }
                                    ActionMenu.addItem(menu, text, summary, null, false, false, placeholder, materialIcon, new PlaceholderItem(iconCode), badge,
                                            null, selected, target, null, null, new SubmenuAction(), 26140);
                                    pinTitle = null;
                                    continue;
                                }
                                // A plain child with neither beforeAction nor secondary acts as a
                                // navigation row. Tapping it shows the next entry queued in
                                // context.items, and does nothing when the queue is empty.
                                if (child.getBeforeAction() == null && child.getSecondary() == null) {
                                    Function1<ActionContext, String> titleGetter = child.getTitle();
                                    String text;
                                    if (titleGetter != null && (text = titleGetter.invoke(context)) != null) {
                                        if (text.length() > 0) {
                                            StringBuilder builder = new StringBuilder();
                                            char first = text.charAt(0);
                                            text = builder.append(Character.isLowerCase(first)
                                                    ? CharsKt.titlecase(first, Locale.getDefault()) : String.valueOf(first)).append(text.substring(1)).toString();
                                        }
                                    } else {
                                        text = null;
                                    }
                                    Function1<ActionContext, Integer> badgeProvider = child.getBadge();
                                    Integer badge = badgeProvider != null ? badgeProvider.invoke(context) : null;
                                    Function1<ActionContext, PlaceholderItem> rightIconProvider = child.getIconProvider();
                                    int iconCode = rightIconProvider != null ? rightIconProvider.invoke(context).code : 23;
                                    Function1<ActionContext, CharSequence> summaryGetter = child.getSummary();
                                    CharSequence summary;
                                    if (summaryGetter == null || (summary = summaryGetter.invoke(context)) == null) {
                                        Function1<ActionContext, CharSequence> fallback = child.getSummaryFallback();
                                        if (fallback != null) {
                                            summary = fallback.invoke(context);
                                        } else {
                                            summary = null;
                                        }
                                    }
                                    boolean selected = Intrinsics.areEqual(back, child);
                                    ActionTarget target = getShowTarget(context, child);
                                    final class NextItemClick extends Lambda implements Function0 {
                                        @Override
                                        public final Object invoke() {
                                            processFirst(context, item);
                                            return Unit.INSTANCE;
                                        }

                                        public NextItemClick() {
                                            super(0);
                                        }
                                    }
                                    ActionMenu.addItem(menu, text, summary, null, false, false, placeholder, materialIcon, new PlaceholderItem(iconCode), badge,
                                            null, selected, target, null, null, new NextItemClick(), 26140);
                                    pinTitle = null;
                                    continue;
                                }
                                // Remaining plain children, those with a beforeAction or a
                                // secondary, become action rows.
                                Function1<ActionContext, String> titleGetter = child.getTitle();
                                String text;
                                if (titleGetter != null && (text = titleGetter.invoke(context)) != null) {
                                    if (text.length() > 0) {
                                        StringBuilder builder = new StringBuilder();
                                        char first = text.charAt(0);
                                        text = builder.append(Character.isLowerCase(first)
                                                ? CharsKt.titlecase(first, Locale.getDefault()) : String.valueOf(first)).append(text.substring(1)).toString();
                                    }
                                } else {
                                    text = null;
                                }
                                Function1<ActionContext, Integer> badgeProvider = child.getBadge();
                                Integer badge = badgeProvider != null ? badgeProvider.invoke(context) : null;
                                Function1<ActionContext, PlaceholderItem> rightIconProvider = child.getIconProvider();
                                int iconCode = rightIconProvider != null ? rightIconProvider.invoke(context).code : 22;
                                Function1<ActionContext, CharSequence> summaryGetter = child.getSummary();
                                CharSequence summary;
                                if (summaryGetter == null || (summary = summaryGetter.invoke(context)) == null) {
                                    Function1<ActionContext, CharSequence> fallback = child.getSummaryFallback();
                                    if (fallback != null) {
                                        summary = fallback.invoke(context);
                                    } else {
                                        summary = null;
                                    }
                                }
                                boolean selected = Intrinsics.areEqual(back, child);
                                ActionTarget target = getShowTarget(context, child);
                                // With onClickAction set, ItemClickPending is stored first and the
                                // handler runs. Without it, beforeAction runs, then the next
                                // queued entry opens. If the queue was empty, this menu is rebuilt
                                // with the tapped child marked as selected.
                                final class ItemClickAction extends Lambda implements Function0 {
                                    @Override
                                    public final Object invoke() {
                                        Function1<ActionContext, Unit> onClickAction = child.onClickAction;
                                        if (onClickAction != null) {
                                            context.pendingAction = new ItemClickPending(context, item, back);
                                            onClickAction.invoke(context);
                                        } else {
                                            Function1<ActionContext, Unit> beforeAction = child.beforeAction;
                                            if (beforeAction != null) {
                                                beforeAction.invoke(context);
                                            }
                                            if (!processFirst(context, item)) {
                                                addItemMenu(context, item, child);
                                            }
                                        }
                                        return Unit.INSTANCE;
                                    }

                                    public ItemClickAction() {
                                        super(0);
                                    }
                                }
                                ActionMenu.addItem(menu, text, summary, null, false, false, placeholder, materialIcon, new PlaceholderItem(iconCode), badge, null,
                                        selected, target, null, null, new ItemClickAction(), 26140);
                            }
                        } else if (setting.premiumOnly && !context.isLocked()) {
                            Function1<ActionContext, String> titleGetter = child.getTitle();
                            String text;
                            if (titleGetter != null && (text = titleGetter.invoke(context)) != null) {
                                if (text.length() > 0) {
                                    StringBuilder builder = new StringBuilder();
                                    char first = text.charAt(0);
                                    text = builder.append(Character.isLowerCase(first) ? CharsKt.titlecase(first, Locale.getDefault())
                                            : String.valueOf(first)).append(text.substring(1)).toString();
                                }
                            } else {
                                text = null;
                            }
                            final class PremiumSettingReopen extends Lambda implements Function0 {
                                @Override
                                public final Object invoke() {
                                    LookupStrings.get(-141442195885311L);
                                    Session.INSTANCE.refresh();
                                    addItemMenu(context, item, child);
                                    return Unit.INSTANCE;
                                }

                                public PremiumSettingReopen() {
                                    super(0);
                                }
                            }
                            ActionMenu.addItem(menu, text,
                                    App2.AppContextHolder.get().getString(R.string.feature_requires_premium), null, false, false,
                                    placeholder, materialIcon, null, null, null, Intrinsics.areEqual(back, child), null, Boolean.TRUE, null, new PremiumSettingReopen(),
                                    22428);
                        } else if (child.getSetting().isToggle() && child.getSecondary() != null) {
                            Function1<ActionContext, String> titleGetter = child.getTitle();
                            String text;
                            if (titleGetter != null && (text = titleGetter.invoke(context)) != null) {
                                if (text.length() > 0) {
                                    StringBuilder builder = new StringBuilder();
                                    char first = text.charAt(0);
                                    text = builder.append(Character.isLowerCase(first) ? CharsKt.titlecase(first, Locale.getDefault())
                                            : String.valueOf(first)).append(text.substring(1)).toString();
                                }
                            } else {
                                text = null;
                            }
                            Function1<ActionContext, PlaceholderItem> rightIconProvider = child.getIconProvider();
                            PlaceholderItem rightIcon = rightIconProvider != null ? rightIconProvider.invoke(context) : null;
                            boolean checked = AppSettings.isChecked(child.getSetting());
                            Function1<ActionContext, CharSequence> summaryGetter = child.getSummary();
                            CharSequence summary;
                            if (summaryGetter == null || (summary = summaryGetter.invoke(context)) == null) {
                                Function1<ActionContext, CharSequence> fallback = child.getSummaryFallback();
                                if (fallback != null) {
                                    summary = fallback.invoke(context);
                                } else {
                                    summary = null;
                                }
                            }
                            boolean selected = Intrinsics.areEqual(back, child);
                            ActionTarget target = getShowTarget(context, child);
                            final class SettingClickAction extends Lambda implements Function0 {
                                @Override
                                public final Object invoke() {
                                    context.pendingAction = new SettingTogglePending(context, item, back);
                                    child.onClickAction.invoke(context);
                                    return Unit.INSTANCE;
                                }

                                public SettingClickAction() {
                                    super(0);
                                }
                            }
                            ActionMenu.addItem(menu, text, summary, null, false, false, null, null, rightIcon, null, checked, selected, target, null,
                                    null, new SettingClickAction(), 25468);
                        } else if (child.getSetting().isToggle()) {
                            Function1<ActionContext, String> titleGetter = child.getTitle();
                            String text;
                            if (titleGetter != null && (text = titleGetter.invoke(context)) != null) {
                                if (text.length() > 0) {
                                    StringBuilder builder = new StringBuilder();
                                    char first = text.charAt(0);
                                    text = builder.append(Character.isLowerCase(first) ? CharsKt.titlecase(first, Locale.getDefault())
                                            : String.valueOf(first)).append(text.substring(1)).toString();
                                }
                            } else {
                                text = null;
                            }
                            Function1<ActionContext, PlaceholderItem> rightIconProvider = child.getIconProvider();
                            PlaceholderItem rightIcon = rightIconProvider != null ? rightIconProvider.invoke(context) : null;
                            boolean checked = AppSettings.isChecked(child.getSetting());
                            Function1<ActionContext, CharSequence> summaryGetter = child.getSummary();
                            CharSequence summary;
                            if (summaryGetter == null || (summary = summaryGetter.invoke(context)) == null) {
                                Function1<ActionContext, CharSequence> fallback = child.getSummaryFallback();
                                if (fallback != null) {
                                    summary = fallback.invoke(context);
                                } else {
                                    summary = null;
                                }
                            }
                            boolean selected = Intrinsics.areEqual(back, child);
                            ActionTarget target = getShowTarget(context, child);
                            // Refreshes a row from child.setting.getBoolean(true) and from the
                            // title and summary providers. As with the sync updater,
                            // summaryFallback is not used.
                            final class SettingToggleUpdater extends Lambda implements Function1 {
                                @Override
                                public final Object invoke(Object argument) {
                                    ActionMenu.Item row = (ActionMenu.Item) argument;
                                    Function1<ActionContext, String> entryTitle = child.titleProvider;
                                    CharSequence noSummary = null;
                                    String rowTitle;
                                    if (entryTitle != null && (rowTitle = entryTitle.invoke(context)) != null) {
                                        if (rowTitle.length() > 0) {
                                            StringBuilder rowBuilder = new StringBuilder();
                                            char rowFirst = rowTitle.charAt(0);
                                            rowTitle = rowBuilder.append(Character.isLowerCase(rowFirst)
                                                    ? CharsKt.titlecase(rowFirst, Locale.getDefault())
                                                    : String.valueOf(rowFirst)).append(rowTitle.substring(1)).toString();
                                        }
                                    } else {
                                        rowTitle = null;
                                    }
                                    row.title = rowTitle;
                                    row.setChecked(child.setting.getBoolean(true));
                                    Function1<ActionContext, CharSequence> entrySummary = child.summaryProvider;
                                    row.summary = entrySummary != null ? entrySummary.invoke(context) : noSummary;
                                    return Unit.INSTANCE;
                                }

                                public SettingToggleUpdater() {
                                    super(1);
                                }
                            }
                            // Writes the negated boolean through AppSettings.Companion.setChecked,
                            // then notifies SettingsStore with the setting's name, then runs
                            // beforeAction, so beforeAction already sees the new value. Only
                            // inside MainActivity is a SettingToggleRefresh then posted to the
                            // main handler, with no delay.
                            final class SettingToggleAction extends Lambda implements Function0 {
                                @Override
                                public final Object invoke() {
                                    AppSettings childSetting = child.setting;
                                    AppSettings.Companion.setChecked(AppSettings.companion, childSetting, !childSetting.getBoolean(true));
                                    SettingsStore.onChanged(child.setting.name);
                                    Function1<ActionContext, Unit> beforeAction = child.beforeAction;
                                    if (beforeAction != null) {
                                        beforeAction.invoke(context);
                                    }
                                    if (context.activity instanceof MainActivity) {
                                        long delayMillis = -1L;
                                        SettingToggleRefresh refresh = new SettingToggleRefresh(context);
                                        if (delayMillis <= 0L) {
                                            AppConfig.mainHandler.getValue().post(refresh);
                                        } else {
                                            AppConfig.mainHandler.getValue().postDelayed(refresh, delayMillis);
                                        }
                                    }
                                    return Unit.INSTANCE;
                                }

                                public SettingToggleAction() {
                                    super(0);
                                }
                            }
                            ActionMenu.addItem(menu, text, summary, new SettingToggleUpdater(), false, false, null, null, rightIcon, null, checked, selected, target,
                                    null, null, new SettingToggleAction(), 25464);
                        } else if (child.getMapProvider() != null) {
                            CharSequence summary = AppSettings.describe(child.getSetting());
                            Map<String, String> entries = (Map) child.getMapProvider().invoke(context);
                            Function1<ActionContext, String> titleGetter = child.getTitle();
                            String text;
                            if (titleGetter != null && (text = titleGetter.invoke(context)) != null) {
                                if (text.length() > 0) {
                                    StringBuilder builder = new StringBuilder();
                                    char first = text.charAt(0);
                                    text = builder.append(Character.isLowerCase(first) ? CharsKt.titlecase(first, Locale.getDefault())
                                            : String.valueOf(first)).append(text.substring(1)).toString();
                                }
                            } else {
                                text = null;
                            }
                            Function1<ActionContext, Integer> badgeProvider = child.getBadge();
                            Integer badge = badgeProvider != null ? badgeProvider.invoke(context) : null;
                            Function1<ActionContext, PlaceholderItem> rightIconProvider = child.getIconProvider();
                            PlaceholderItem rightIcon = rightIconProvider != null ? rightIconProvider.invoke(context) : null;
                            Function1<ActionContext, CharSequence> summaryGetter = child.getSummary();
                            CharSequence customSummary;
                            if (summaryGetter == null || (customSummary = summaryGetter.invoke(context)) == null) {
                                Function1<ActionContext, CharSequence> fallback = child.getSummaryFallback();
                                if (fallback != null) {
                                    customSummary = fallback.invoke(context);
                                } else {
                                    customSummary = null;
                                }
                                if (customSummary == null) {
                                    String label = entries.get(summary);
                                    if (label != null) {
                                        summary = label;
                                    }
                                } else {
                                    summary = customSummary;
                                }
                            } else {
                                summary = customSummary;
                            }
                            // With onClickAction set, SettingChoicePending is stored and the
                            // handler runs. Otherwise the picker lists the map from
                            // entriesProvider, not the map provider used for the row summary. With
                            // no entriesProvider the tap does nothing.
                            final class SettingChoiceAction extends Lambda implements Function0 {
                                @Override
                                public final Object invoke() {
                                    Function1<ActionContext, Unit> onClickAction = child.onClickAction;
                                    if (onClickAction != null) {
                                        context.pendingAction = new SettingChoicePending(context, item, back);
                                        onClickAction.invoke(context);
                                    } else {
                                        Function1<ActionContext, Map<String, String>> entriesProvider = child.entriesProvider;
                                        if (entriesProvider != null) {
                                            AppSettings childSetting = child.setting;
                                            // The current string and the premium key list are read
                                            // at tap time, once per opened picker.
                                            String current = childSetting.getString(true);
                                            Map<String, String> choices = entriesProvider.invoke(context);
                                            Function1<ActionContext, List<String>> premiumKeysProvider = child.premiumKeys;
                                            List<String> premiumKeys;
                                            if (premiumKeysProvider != null) {
                                                premiumKeys = premiumKeysProvider.invoke(context);
                                            } else {
                                                premiumKeys = null;
                                            }
                                            Function1<ActionContext, String> entryTitle = child.titleProvider;
                                            String menuTitle;
                                            if (entryTitle != null && (menuTitle = entryTitle.invoke(context)) != null) {
                                                if (menuTitle.length() > 0) {
                                                    StringBuilder menuBuilder = new StringBuilder();
                                                    char menuFirst = menuTitle.charAt(0);
                                                    menuTitle = menuBuilder.append(Character.isLowerCase(menuFirst)
                                                            ? CharsKt.titlecase(menuFirst, Locale.getDefault())
                                                            : String.valueOf(menuFirst)).append(menuTitle.substring(1)).toString();
                                                }
                                            } else {
                                                menuTitle = null;
                                            }
                                            SettingChoiceBack choiceBack = new SettingChoiceBack(context, item, child);
                                            ActionMenu choiceMenu = new ActionMenu(menuTitle, choiceBack, false, 4);
                                            Function1<ActionContext, List<String>> childLines = child.linesProvider;
                                            Collection description;
                                            if (childLines != null) {
                                                description = (List<String>) childLines.invoke(context);
                                            } else {
                                                description = null;
                                            }
                                            if ((description != null && !description.isEmpty() ? 0 : 1) == 0) {
                                                ActionMenu.addText(choiceMenu, CollectionsKt.joinToString(description, "\n", "", "", -1, "...", null),
                                                        null, 2);
                                            }
                                            String defaultValue = childSetting.getDefaultValue();
                                            for (Map.Entry<String, String> entry : choices.entrySet()) {
                                                // Keys listed by premiumKeys become premium-required
                                                // rows that run PremiumChoiceAction instead of
                                                // selecting. In compact mode they are listed as
                                                // ordinary choices. Other keys are checked when they
                                                // equal the current string, and marked when they
                                                // equal the setting's default.
                                                if ((premiumKeys != null && premiumKeys.contains(entry.getKey()) ? 1 : 0) != 0
                                                        && !context.compact) {
                                                    CharSequence label = entry.getValue();
                                                    ActionMenu.addItem(choiceMenu, label,
                                                            App2.AppContextHolder.get()
                                                            .getString(R.string.feature_requires_premium),
                                                            null, false, false, null, null, null, null, null, false,
                                                            null, Boolean.TRUE, null, new PremiumChoiceAction(context, item, child), 24572);
                                                    continue;
                                                }
                                                PlaceholderItem mark = Intrinsics.areEqual(defaultValue, entry.getKey()) ? new PlaceholderItem(45) : null;
                                                ActionMenu.addItem(choiceMenu, (String) entry.getValue(), null, null, false, false,
                                                        null, null, mark, null, Intrinsics.areEqual(entry.getKey(), current), false,
                                                        null, null, null, new SettingChoiceSelect(childSetting, entry, child, context, item),
                                                        31614);
                                            }
                                            choiceMenu.show(context.activity);
                                        }
                                    }
                                    return Unit.INSTANCE;
                                }

                                public SettingChoiceAction() {
                                    super(0);
                                }
                            }
                            ActionMenu.addItem(menu, text, summary, null, false, false, placeholder, materialIcon, rightIcon, badge, null,
                                    Intrinsics.areEqual(back, child), getShowTarget(context, child), null, null, new SettingChoiceAction(), 26140);
                        } else {
                            // Any other setting becomes a free-text row, with the summary
                            // defaulting to its described value.
                            Function1<ActionContext, String> titleGetter = child.getTitle();
                            String text;
                            if (titleGetter != null && (text = titleGetter.invoke(context)) != null) {
                                if (text.length() > 0) {
                                    StringBuilder builder = new StringBuilder();
                                    char first = text.charAt(0);
                                    text = builder.append(Character.isLowerCase(first) ? CharsKt.titlecase(first, Locale.getDefault())
                                            : String.valueOf(first)).append(text.substring(1)).toString();
                                }
                            } else {
                                text = null;
                            }
                            Function1<ActionContext, Integer> badgeProvider = child.getBadge();
                            Integer badge = badgeProvider != null ? badgeProvider.invoke(context) : null;
                            Function1<ActionContext, PlaceholderItem> rightIconProvider = child.getIconProvider();
                            PlaceholderItem rightIcon = rightIconProvider != null ? rightIconProvider.invoke(context) : null;
                            Function1<ActionContext, CharSequence> summaryGetter = child.getSummary();
                            CharSequence summary;
                            if (summaryGetter == null || (summary = summaryGetter.invoke(context)) == null) {
                                Function1<ActionContext, CharSequence> fallback = child.getSummaryFallback();
                                if (fallback != null) {
                                    summary = fallback.invoke(context);
                                } else {
                                    summary = null;
                                }
                                if (summary == null) {
                                    // With no custom summary, the setting's described value is
                                    // shown through StringUtils.nullIfBlank.
                                    summary = StringUtils.nullIfBlank(AppSettings.describe(child.getSetting()));
                                }
                            }
                            // With onClickAction set, SettingInputPending is stored and the
                            // handler runs. Otherwise an input dialog opens with the capitalized
                            // title, or "" when there is none, prefilled with the setting's
                            // current string. SettingInputResult receives the result along with
                            // the context, child and item.
                            final class SettingInputAction extends Lambda implements Function0 {
                                @Override
                                public final Object invoke() {
                                    Function1<ActionContext, Unit> onClickAction = child.onClickAction;
                                    if (onClickAction != null) {
                                        context.pendingAction = new SettingInputPending(context, item, back);
                                        onClickAction.invoke(context);
                                    } else {
                                        Function1<ActionContext, String> entryTitle = child.titleProvider;
                                        String dialogTitle;
                                        if (entryTitle != null) {
                                            dialogTitle = entryTitle.invoke(context);
                                            if (dialogTitle != null) {
                                                if (dialogTitle.length() > 0) {
                                                    StringBuilder dialogBuilder = new StringBuilder();
                                                    char dialogFirst = dialogTitle.charAt(0);
                                                    dialogTitle = dialogBuilder.append(Character.isLowerCase(dialogFirst)
                                                            ? CharsKt.titlecase(dialogFirst, Locale.getDefault())
                                                            : String.valueOf(dialogFirst)).append(dialogTitle.substring(1)).toString();
                                                }
                                                if (dialogTitle == null) {
                                                    dialogTitle = "";
                                                }
                                            } else {
                                                dialogTitle = "";
                                            }
                                        } else {
                                            dialogTitle = "";
                                        }
                                        InputDialog dialog = new InputDialog(dialogTitle, false, 6);
                                        InputDialog.setValue(dialog, child.setting.getString(true), null, 2);
                                        dialog.show(context.activity, null, new SettingInputResult(context, child, item));
                                    }
                                    return Unit.INSTANCE;
                                }

                                public SettingInputAction() {
                                    super(0);
                                }
                            }
                            ActionMenu.addItem(menu, text, summary, null, false, false, placeholder, materialIcon, rightIcon, badge, null,
                                    Intrinsics.areEqual(back, child), getShowTarget(context, child), null, null, new SettingInputAction(), 26140);
                        }
                    }
                }
            }
            pinTitle = null;
        }
        // The menu is shown once all rows are added. If every child was hidden, it still appears
        // with only its title and header text.
        menu.show(context.activity);
    }

    /**
     * Opens the top-level settings menu; a null activity does nothing. In child mode the PIN
     * prompt comes first, and a correct PIN re-enters this method with skipChildUnlock set, so the
     * check runs once per entry. The menu itself is built inside ParentalControl.requireUnlock. It
     * therefore reflects pendingActions and TimedCache.ready as they are when the unlock
     * completes.
     */
    public static void showMainMenu(Activity activity, boolean skipChildUnlock) {
        if (activity == null) {
            return;
        }
        // Child mode is read from AppSettings once and cached in StartupHelper.enabled. Later
        // calls use the cached value and do not read the setting again while the cache holds a
        // value.
        Boolean cached = StartupHelper.enabled;
        int allowed = 1;
        boolean childMode;
        if (cached != null) {
            childMode = cached;
        } else {
            childMode = AppSettings.childMode.getBoolean(true);
            StartupHelper.enabled = childMode;
        }
        if (childMode && !skipChildUnlock) {
            String string = App2.AppContextHolder.get().getString(R.string.child_mode_unlock_cfg);
            // Compares the entered text with the stored child-mode PIN exactly. On a match it
            // reopens the main menu past the PIN check and returns TRUE; otherwise it returns
            // FALSE, and PinPromptDialog decides what a wrong PIN does.
            final class ChildPinCheck extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object input) {
                    Boolean accepted;
                    if (Intrinsics.areEqual((String) input, AppSettings.childModePin.getString(true))) {
                        showMainMenu(activity, true);
                        accepted = Boolean.TRUE;
                    } else {
                        accepted = Boolean.FALSE;
                    }
                    return accepted;
                }

                public ChildPinCheck() {
                    super(1);
                }
            }
            ChildPinCheck pinCheck = new ChildPinCheck();
            // This call returns right after showing the prompt; everything else continues inside
            // the callback.
            new PinPromptDialog(string, pinCheck).show(activity);
            return;
        }
        // When BackgroundUpdater.lastVersion is non-negative, Session.check() runs. If a fixed
        // constant lies within the window from twenty minutes before the offset-adjusted current
        // time up to that time, a task is posted to the main handler.
        if (BackgroundUpdater.lastVersion >= 0) {
            long start = System.currentTimeMillis() + AppConfig.offset - StringUtils.minutesToMillis(20);
            long end = System.currentTimeMillis() + AppConfig.offset;
            Session.INSTANCE.check();
            if ((start <= 1709135158125L && 1709135158125L <= end ? 1 : 0) != 0) {
                long delayMillis = Integer.valueOf(-1).longValue();
                // A failing Session.verify is logged and ends the task. BackgroundUpdater.start
                // therefore runs only after a successful verify, and only when flags[0] is 0. A
                // failing start is logged as well rather than thrown.
                Runnable task = new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            Session.INSTANCE.verify();
                        } catch (Exception e) {
                            AppConfig.logError(null, e);
                            return;
                        }
                        int[] flags = BackgroundUpdater.flags;
                        try {
                            if (flags[0] == 0) {
                                BackgroundUpdater.start(activity);
                            }
                        } catch (Exception e) {
                            AppConfig.logError(null, e);
                        }
                    }
                };
                if (delayMillis <= 0L) {
                    AppConfig.mainHandler.getValue().post(task);
                } else {
                    AppConfig.mainHandler.getValue().postDelayed(task, delayMillis);
                }
            }
        }
        // A present session state whose data code is 0 schedules a StateAction with the default
        // delay. allowed stays 1 in this method, so the code test alone decides.
        StateValue value = (StateValue) Session.INSTANCE.state.getValue();
        if (value != null && (value.data.code != 0 ? 0 : allowed) != 0) {
            WorkerPool.scheduleWithDefaultDelay(new StateAction(value));
        }
        // Builds the top-level list once parental unlock succeeds. Null slots are dropped, so the
        // extra top entry and the extras section appear only while TimedCache.ready is false.
        // Example: with ready true, the eight fixed sections are followed by the pendingActions
        // items, and all of them pass through listTransform before becoming the root's children.
        final class MainMenuBuilder extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                MainMenuTitle title = MainMenuTitle.INSTANCE;
                Function1 transform = listTransform;
                Function0 extraProvider = pendingActions;
                List extra;
                // A missing supplier or a null result becomes an empty list, so only the built-in
                // sections show.
                if (extraProvider == null || (extra = (List) extraProvider.invoke()) == null) {
                    extra = EmptyList.INSTANCE;
                }
                PreferenceItem[] sections = new PreferenceItem[10];
                boolean ready = TimedCache.ready;
                PreferenceItem topItem;
                if (ready) {
                    topItem = null;
                } else {
                    // The top entry's title, icon, enabled check and click come from singleton
                    // lambdas; its other constructor slots are passed as null or false.
                    topItem = new PreferenceItem(false, TopItemTitle.INSTANCE, null, null, TopItemIcon.INSTANCE, null, null, null, null, null, null, null, TopItemCheck.INSTANCE, null, null,
                            TopItemClick.INSTANCE, false, null, false, false, false, 4157421);
                }
                sections[0] = topItem;
                sections[1] = new PlaylistMenu();
                sections[2] = new InterfaceMenu();
                sections[3] = new PlaybackMenu();
                sections[4] = new GuideMenu();
                sections[5] = new RecordingMenu();
                sections[6] = new ParentalMenu();
                sections[7] = !ready ? new ExtrasMenu() : null;
                sections[8] = new BackupMenu();
                sections[9] = new AboutMenu();
                // plus keeps the built-in sections ahead of the extra items, and the transform
                // sees the whole combined list.
                List entries = (List) transform.invoke(CollectionsKt.plus(ArraysKt.filterNotNull(sections), extra));
                PreferenceItem root = new PreferenceItem(false, title, null, null, null, null, null, null, null, null, null, null, null, entries,
                        null, null, false, null, false, false, false, 4186109);
                root.open(activity, root);
                return Unit.INSTANCE;
            }

            public MainMenuBuilder() {
                super(0);
            }
        }
        // Nothing is built until ParentalControl.requireUnlock invokes this callback.
        ParentalControl.requireUnlock(activity, new MainMenuBuilder());
    }

    /**
     * Opens provider settings directly. If pendingActions offers an entry whose title exactly
     * equals the localized provider label, its beforeAction and onClickAction run and nothing else
     * happens. Otherwise nothing happens while TimedCache.ready is set. Access is blocked with a
     * message when active playlist items exist and either the restricted flag is on or simplified
     * mode is below zero. In every other case ProviderMenuOpener runs after parental unlock.
     */
    public static void showProviders(FragmentActivity activity) {
        ActionContext context = new ActionContext(activity);
        Function0 extraProvider = pendingActions;
        List extra;
        if (extraProvider == null || (extra = (List) extraProvider.invoke()) == null) {
            extra = EmptyList.INSTANCE;
        }
        Iterator iterator = extra.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            // title is reset on each pass, so an entry without a title provider compares as null
            // and does not match.
            String title = null;
            if (!hasNext) {
                break;
            }
            PreferenceItem item = (PreferenceItem) iterator.next();
            Function1<ActionContext, String> titleProvider = item.titleProvider;
            if (titleProvider != null) {
                title = titleProvider.invoke(context);
            }
            // The comparison uses the raw provider title, without the capitalization applied to
            // menu rows.
            if (Intrinsics.areEqual(title,
                    App2.AppContextHolder.get().getString(R.string.settings_provider))) {
                Function1<ActionContext, Unit> beforeAction = item.beforeAction;
                if (beforeAction != null) {
                    beforeAction.invoke(context);
                }
                Function1<ActionContext, Unit> onClickAction = item.onClickAction;
                if (onClickAction != null) {
                    onClickAction.invoke(context);
                }
                return;
            }
        }
        if (TimedCache.ready) {
            return;
        }
        // Both restriction checks apply only while the playlist manager reports active items.
        boolean active = PlaylistManager.hasActiveItems();
        int allowed = 1;
        if (active) {
            if (AppSettings.restricted.getBoolean(true)) {
                // The message is the restricted label, a space, then the provider label in
                // parentheses.
                StringBuilder builder = new StringBuilder();
                BitmapCache.show(activity,
                        builder.append(App2.AppContextHolder.get().getString(R.string.access_restricted)).append(" (").append(App2.AppContextHolder.get().getString(R.string.settings_provider)).append(')').toString(), null);
                allowed = 0;
            } else if (AppSettings.getInt(AppSettings.simplifiedMode) < 0) {
                StringBuilder builder = new StringBuilder();
                BitmapCache.show(activity,
                        builder.append(App2.AppContextHolder.get().getString(R.string.access_restricted)).append(" (").append(App2.AppContextHolder.get().getString(R.string.simplified_mode)).append(')').toString(), null);
                allowed = 0;
            }
        }
        if (allowed != 0) {
            ParentalControl.requireUnlock(activity, new ProviderMenuOpener(activity));
        }
    }

    /**
     * Returns null for children without a pendingTarget, so rows get a target only when one is
     * configured. Otherwise it wraps the context and item in a new ActionTarget on every call.
     */
    public static ActionTarget getShowTarget(ActionContext context, PreferenceItem item) {
        if (item.pendingTarget == null) {
            return null;
        }
        return new ActionTarget(context, item);
    }

    /** Device features the menus depend on. */
    public static final class Features {
        /** No Cast framework in this build. */
        public boolean castSupported = false;
    }

    /**
     * Single shared Features instance; its field is mutable, so a change is seen by every reader.
     */
    public static final Features features = new Features();

    /**
     * Global menu flags. The static block runs once, when the class is first initialized, and
     * copies !TimedCache.ready into useNewMenu, readOnlyFlag, hiddenFlag and showExtras at that
     * moment; later changes to TimedCache.ready do not reach them. enabledFlag and the other show
     * flags are always true, and defaultList is the same empty list instance as emptyList.
     */
    public static final class Defaults {
        public static boolean useNewMenu;
        public static boolean enabledFlag;
        public static final boolean readOnlyFlag;
        public static boolean hiddenFlag;
        public static final Map emptyMap;
        public static final EmptyList emptyList;
        public static final EmptyList defaultList;
        public static final AlwaysTrue alwaysTrue;
        public static final boolean showHeaders;
        public static final boolean showIcons;
        public static final boolean showBadges;
        public static final boolean showSummaries;
        public static final boolean showChecks;
        public static final boolean showDetails;
        public static final boolean showShortcuts;
        public static final boolean showExtras;
        /** Rows of the touch-control screen. */
        public static boolean enabled = true;
        /** External apps can be put on the home screen. */
        public static boolean extAppsAvailable = true;
        /** No Cast framework in this build: the Chromecast module row stays hidden. */
        public static boolean chromecastAvailable = false;
        public static boolean verticalViewAvailable = true;
        public static boolean playlistEnabled = true;
        public static boolean studioEnabled = true;
        public static boolean searchEnabled = true;
        public static boolean enableHelp = true;
        /** User profiles can be added and switched. */
        public static boolean profilesEnabled = true;

        static {
            // This local shadows the static field enabled, which keeps the true value from its own
            // initializer.
            boolean enabled = !TimedCache.ready;
            useNewMenu = enabled;
            enabledFlag = true;
            readOnlyFlag = enabled;
            hiddenFlag = enabled;
            emptyMap = MapsKt.emptyMap();
            emptyList = EmptyList.INSTANCE;
            defaultList = emptyList;
            alwaysTrue = AlwaysTrue.INSTANCE;
            showHeaders = true;
            showIcons = true;
            showBadges = true;
            showSummaries = true;
            showChecks = true;
            showDetails = true;
            showShortcuts = true;
            showExtras = enabled;
        }
    }
}

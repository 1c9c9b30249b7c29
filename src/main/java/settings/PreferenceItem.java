package settings;

import android.app.Activity;

import java.util.List;
import java.util.Map;

import items.PlaceholderItem;
import mc.SyncRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One entry of the settings tree: a header, a submenu (children), a row backed by an AppSettings
 * entry or a sync holder, or an action row. ActionMenus.addItemMenu turns the children of an item
 * into menu rows. The constructor takes the 22 fields in order and a mask whose bit i asks for the
 * default of field i instead of the passed value.
 */
public class PreferenceItem {
    public final boolean isHeader;
    public final Function1<ActionContext, String> titleProvider;
    public final Function1<ActionContext, CharSequence> summaryProvider;
    /** Summary shown when summaryProvider gives none (the current value, for example). */
    public final Function1<ActionContext, CharSequence> summaryFallback;
    /** Left icon: a PlaceholderItem or an icon constant. */
    public final Function1<ActionContext, Object> iconProvider;
    /** Right icon of the row. */
    public final Function1<ActionContext, PlaceholderItem> rightIconProvider;
    public final Function1<ActionContext, Integer> badgeProvider;
    public final AppSettings setting;
    public final SyncRegistry sync;
    /** The choices of a choice row: value to label. */
    public final Function1<ActionContext, Map<String, String>> entriesProvider;
    /** Lines of text shown above the rows of this item's menu. */
    public final Function1<ActionContext, List<String>> linesProvider;
    /** Choice values only premium users may pick. */
    public final Function1<ActionContext, List<String>> premiumKeys;
    public final Function1<ActionContext, Boolean> enabledCheck;
    public final List<PreferenceItem> children;
    public final Function1<ActionContext, Unit> beforeAction;
    public final Function1<ActionContext, Unit> onClickAction;
    /** Premium-only action: the row only refreshes the session and reopens the menu. */
    public final boolean needsConfirm;
    /** When set, ActionMenus.getShowTarget gives this item's row an ActionTarget. */
    public final Function1<ActionContext, Unit> pendingTarget;
    public final boolean hideWhenLocked;
    public final boolean hideWhenReadOnly;
    public final boolean requiresUnlock;

    @SuppressWarnings("unchecked")
    public PreferenceItem(boolean isHeader, Function1 titleProvider, Function1 summaryProvider, Function1 summaryFallback,
            Function1 iconProvider, Function1 rightIconProvider, Function1 badgeProvider, AppSettings setting, SyncRegistry sync,
            Function1 entriesProvider, Function1 linesProvider, Function1 premiumKeys, Function1 enabledCheck, List children,
            Function1 beforeAction, Function1 onClickAction, boolean needsConfirm, Function1 pendingTarget, boolean hideWhenLocked,
            boolean hideWhenReadOnly, boolean requiresUnlock, int mask) {
        this.isHeader = (mask & 1) == 0 && isHeader;
        this.titleProvider = (mask & 2) == 0 ? titleProvider : null;
        this.summaryProvider = (mask & 4) == 0 ? summaryProvider : null;
        this.summaryFallback = (mask & 8) == 0 ? summaryFallback : null;
        this.iconProvider = (mask & 16) == 0 ? iconProvider : null;
        this.rightIconProvider = (mask & 32) == 0 ? rightIconProvider : null;
        this.badgeProvider = (mask & 64) == 0 ? badgeProvider : null;
        this.setting = (mask & 128) == 0 ? setting : null;
        this.sync = (mask & 256) == 0 ? sync : null;
        this.entriesProvider = (mask & 512) == 0 ? entriesProvider : null;
        this.linesProvider = (mask & 1024) == 0 ? linesProvider : null;
        this.premiumKeys = (mask & 2048) == 0 ? premiumKeys : null;
        this.enabledCheck = (mask & 4096) == 0 && enabledCheck != null ? enabledCheck : AlwaysTrue.INSTANCE;
        this.children = (mask & 8192) == 0 ? children : null;
        this.beforeAction = (mask & 16384) == 0 ? beforeAction : null;
        this.onClickAction = (mask & 32768) == 0 ? onClickAction : null;
        this.needsConfirm = (mask & 65536) == 0 && needsConfirm;
        this.pendingTarget = (mask & 131072) == 0 ? pendingTarget : null;
        this.hideWhenLocked = (mask & 262144) == 0 && hideWhenLocked;
        this.hideWhenReadOnly = (mask & 524288) == 0 && hideWhenReadOnly;
        this.requiresUnlock = (mask & 1048576) == 0 && requiresUnlock;
    }

    public final Function1<ActionContext, String> getTitle() {
        return titleProvider;
    }

    public final Function1<ActionContext, CharSequence> getSummary() {
        return summaryProvider;
    }

    public final Function1<ActionContext, CharSequence> getSummaryFallback() {
        return summaryFallback;
    }

    public final Function1<ActionContext, PlaceholderItem> getIconProvider() {
        return rightIconProvider;
    }

    public final Function1<ActionContext, Integer> getBadge() {
        return badgeProvider;
    }

    public final AppSettings getSetting() {
        return setting;
    }

    public final SyncRegistry getSync() {
        return sync;
    }

    public final Function1<ActionContext, Map<String, String>> getMapProvider() {
        return entriesProvider;
    }

    public final Function1<ActionContext, Unit> getBeforeAction() {
        return beforeAction;
    }

    /** The row's own click handler (the engine's "secondary" action besides beforeAction). */
    public final Function1<ActionContext, Unit> getSecondary() {
        return onClickAction;
    }

    /** Opens this item's menu in a new settings session on activity, with root as its tree. */
    public final void open(Activity activity, PreferenceItem root) {
        ActionContext context = new ActionContext(activity);
        context.root = root;
        ActionMenus.addItemMenu(context, this, null);
    }

    /** Opens this item's menu; back is the row to mark as selected. */
    public final void show(Activity activity, PreferenceItem back) {
        ActionContext context = new ActionContext(activity);
        context.root = this;
        ActionMenus.addItemMenu(context, this, back);
    }
}

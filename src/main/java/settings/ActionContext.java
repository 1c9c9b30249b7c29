package settings;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.res.Configuration;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

import studio.daldefen.ottnavigator.App2;

/**
 * State of one settings session, from opening a menu tree until it is left: the activity the menus
 * show on, the queue of menus to return to, per-session caches and the flags the visibility checks
 * read.
 */
public final class ActionContext {
    public final Activity activity;
    /** The same activity, as the Context callers pass on. */
    public final Context context;
    /** Menus to show next; the first is the one a closed submenu returns to. */
    public final ArrayList<PreferenceItem> items = new ArrayList<>();
    /** Per-session cache (the player-action map, for example). */
    public final HashMap<String, Object> extras = new HashMap<>();
    /** Reopens the menu a row was clicked in; set just before a row's own click handler runs. */
    public Function0 pendingAction;
    /** The search entry a menu's back key returns to, when the menu came from a search. */
    public PreferenceItem back;
    /** The root item of this session's menu tree. */
    public PreferenceItem root;
    /** Premium: premium-only rows and choices are offered as ordinary ones. */
    public final boolean locked;
    public final boolean compact;
    /** Rows hidden for basic use are shown. */
    public final boolean advanced;
    /** The device is a phone or tablet (touch screen), not a TV. */
    public final boolean visible;
    public final boolean active;
    public final boolean hidden;
    public final boolean disabled;
    /** Set when the user confirmed the last toggle (its new state is on). */
    public boolean confirmed;
    /** Called when a long action (reload, selection) has finished. */
    public Function0 onDone;

    public ActionContext(Activity activity) {
        this.activity = activity;
        this.context = activity;
        boolean premium = App2.AppContextHolder.get().isPremium();
        this.locked = premium;
        this.compact = premium;
        this.advanced = true;
        UiModeManager uiMode = (UiModeManager) activity.getSystemService(Context.UI_MODE_SERVICE);
        this.visible = uiMode == null || uiMode.getCurrentModeType() != Configuration.UI_MODE_TYPE_TELEVISION;
        this.active = this.visible;
        this.hidden = false;
        this.disabled = false;
    }

    public boolean isLocked() {
        return locked;
    }
}

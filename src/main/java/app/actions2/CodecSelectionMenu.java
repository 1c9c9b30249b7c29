package app.actions2;

import android.app.Activity;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.catalog.Channel;
import app.dialogs.ActionMenu;
import ac.ResourceLookup;
import settings.AppSettings;
import strings.LookupStrings;
import wl.dair.iptv.R;

/**
 * Lists every codec option, and each one opens its own channel selection dialog.
 */
public final class CodecSelectionMenu extends qa.h_2 implements pa.a_2 {
    public final pa.a_2<fa.h_2> onFinish;
    public final Activity activity;
    public final fa.a_2<List<Channel>> channels;

    /**
     * The channel list stays unresolved here. Each codec action receives the same instance.
     */
    public CodecSelectionMenu(Activity activity, fa.e lazy, ShowSimpleAction showSimpleAction) {
        super(0);
        this.onFinish = showSimpleAction;
        this.activity = activity;
        this.channels = lazy;
    }

    @Override
    public final Object k() {
        pa.a_2<fa.h_2> onFinish = this.onFinish;
        Activity activity = this.activity;
        fa.a_2<List<Channel>> lazy = this.channels;
        ActionMenu actionMenu = new ActionMenu(ResourceLookup.getString(R.string.play_switch_codec, -168796842593535L), onFinish, false, 4);
        AppSettings.PREFS_GROUP.getClass();
        // Items follow the iteration order of the codec options map.
        Iterator it = AppSettings.PrefsGroup.getCodecOptions().entrySet().iterator();
        while (it.hasNext()) {
            fa.c_2 codecEntry = (fa.c_2) ((Map.Entry) it.next()).getValue();
            int codecNameId = ((Number) codecEntry.g).intValue();
            String valueOf;
            // An id of 0 gets a fixed label instead of a resource lookup. CodecSwitchAction builds
            // its title by the same rule.
            if (codecNameId == 0) {
                valueOf = LookupStrings.get(-168951461416191L);
            } else {
                valueOf = ResourceLookup.getString(codecNameId, -168955756383487L);
            }
            // The same callback is passed both to the menu and to every codec action.
            ActionMenu.addItem(actionMenu, valueOf, null, null, false, false, null, null, null, null, null, false, null, null, null, new CodecSwitchAction(activity, codecEntry, onFinish, lazy), 32766);
        }
        actionMenu.show(activity);
        return fa.h_2.a;
    }
}

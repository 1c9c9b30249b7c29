/*
 * Shows a menu, titled with the switch-codec string, that offers one entry for each configured
 * codec option. Each entry's action is a CodecSwitchAction that carries the same activity, finish
 * callback and lazy channel list, together with that option's pair. Picking an entry therefore
 * leads to the channel multi-select dialog for applying that codec.
 */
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

public final class CodecSelectionMenu extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFinish;
    public final Activity activity;
    public final kotlin.Lazy<List<Channel>> channels;

    public CodecSelectionMenu(Activity activity, kotlin.Lazy lazy, ShowSimpleAction showSimpleAction) {
        super(0);
        this.onFinish = showSimpleAction;
        this.activity = activity;
        this.channels = lazy;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function0<kotlin.Unit> onFinish = this.onFinish;
        Activity activity = this.activity;
        kotlin.Lazy<List<Channel>> lazy = this.channels;
        ActionMenu actionMenu = new ActionMenu(ResourceLookup.getString(R.string.play_switch_codec, -168796842593535L), onFinish, false, 4);
        // Calling getClass() here only acts as a null check on PREFS_GROUP before getCodecOptions
        // is reached.
        AppSettings.PREFS_GROUP.getClass();
        Iterator it = AppSettings.PrefsGroup.getCodecOptions().entrySet().iterator();
        while (it.hasNext()) {
            // Only each map entry's value is used: a Pair whose second element is the resource id
            // of the codec's name.
            kotlin.Pair codecEntry = (kotlin.Pair) ((Map.Entry) it.next()).getValue();
            int codecNameId = ((Number) codecEntry.getSecond()).intValue();
            String valueOf;
            // A name id of 0 means there is no resource, so a fixed lookup string is shown
            // instead; ResourceLookup is called only for nonzero ids.
            if (codecNameId == 0) {
                valueOf = LookupStrings.get(-168951461416191L);
            } else {
                valueOf = ResourceLookup.getString(codecNameId, -168955756383487L);
            }
            // Only the label and the CodecSwitchAction change between entries; every other
            // argument is the same for each codec option.
            ActionMenu.addItem(actionMenu, valueOf, null, null, false, false, null, null, null, null, null, false, null, null, null, new CodecSwitchAction(activity, codecEntry, onFinish, lazy), 32766);
        }
        // The menu is shown once, after every option has been added.
        actionMenu.show(activity);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Opens a multi-select dialog of channels for applying one codec option. The dialog title joins
 * the switch-codec label, a lookup string, the codec's display name and a closing ')'. Channels
 * come from CategoryMenus.unwrapList on the lazy list and are mapped through
 * ChannelDescriptorMapper. A ChannelRangeAction that holds the same codec pair handles the
 * selection.
 */
package app.actions2;

import android.app.Activity;

import app.catalog.Channel;
import app.lifecycle.MultiSelectDialog;
import ac.ResourceLookup;
import strings.LookupStrings;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

import java.util.List;

public final class CodecSwitchAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFinish;
    public final Activity activity;
    public final kotlin.Lazy<List<Channel>> channels;
    public final kotlin.Pair<Integer, Integer> codecEntry;

    public CodecSwitchAction(Activity activity, kotlin.Pair<Integer, Integer> pair, kotlin.jvm.functions.Function0<kotlin.Unit> function0, kotlin.Lazy<? extends List<Channel>> a2) {
        super(0);
        this.onFinish = function0;
        this.activity = activity;
        // The double cast only narrows the wildcard Lazy type to the field's type; the Lazy object
        // itself is stored as given.
        this.channels = (kotlin.Lazy<List<Channel>>) (kotlin.Lazy) a2;
        this.codecEntry = pair;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function0<kotlin.Unit> onFinish = this.onFinish;
        Activity activity = this.activity;
        // The second element of the pair is the name resource id; 0 picks a fixed lookup string
        // instead of a resource, the same rule CodecSelectionMenu uses for its labels.
        int codecNameId = ((Number) this.codecEntry.getSecond()).intValue();
        new MultiSelectDialog<>(activity, CategoryMenus.unwrapList(this.channels), App2.AppContextHolder.get().getString(R.string.play_switch_codec) + LookupStrings.get(-168620748934399L) + (codecNameId == 0 ? LookupStrings.get(-168633633836287L) : ResourceLookup.getString(codecNameId, -168637928803583L)) + ')', onFinish, ChannelDescriptorMapper.INSTANCE).addAndShow(null, new ChannelRangeAction(this.codecEntry));
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Builds and shows the codec picker for one provider when invoked as a no-argument callback. It
 * walks every entry of AppSettings.Companion.codecs() in iteration order and adds one item per
 * codec key. The item whose key equals the codec passed in is marked checked. Each item gets a
 * ChannelUpdateAction carrying its key, the current codec and the shared ProviderSettings, and the
 * menu opens on that settings object's activity.
 */
package app.actions4;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.dialogs.ActionMenu;
import ac.ResourceLookup;
import settings.AppSettings;
import strings.LookupStrings;
import wl.dair.iptv.R;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CodecMenu extends Lambda implements Function0 {
    public final String codec;
    public final ProviderSettings settings;

    public CodecMenu(String codec, ProviderSettings settings) {
        super(0);
        this.codec = codec;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        ActionMenu codecMenu = new ActionMenu(ResourceLookup.getString(R.string.settings_codec, -226022986845439L), new CodecMenuBackAction(this.settings), false, 4);
        Iterator iterator = ((Set<Map.Entry>) (Set) AppSettings.Companion.codecs().entrySet()).iterator();

        String label;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            int nameRes = ((Number) ((Pair) entry.getValue()).getSecond()).intValue();
            // The second element of each Pair is a string resource id; zero means there is no
            // resource, so a looked-up string is used as the label instead.
            if (nameRes == 0) {
                label = LookupStrings.get(-226177605668095L);
            } else {
                label = ResourceLookup.getString(nameRes, -226181900635391L);
            }

            String current = this.codec;
            // Intrinsics.areEqual is null-safe, so a null current codec checks no item unless the
            // map holds a null key.
            ActionMenu.addItem(codecMenu, label, null, null, false, false, null, null, null, null, Intrinsics.areEqual(current, key), false, null, null, null, new ChannelUpdateAction(key, current, this.settings), 31742);
        }

        codecMenu.show(this.settings.activity);
        return Unit.INSTANCE;
    }
}

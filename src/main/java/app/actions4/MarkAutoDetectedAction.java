/*
 * Applies a group name chosen for a provider. The name is stored in the provider's attributes, the
 * settings are saved and the menu is rebuilt, and matching channels are flagged for update.
 */
package app.actions4;

import strings.LookupStrings;
import java.util.ArrayList;
import java.util.Iterator;

import app.catalog.Channel;
import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ac.ResourceLookup;
import wl.dair.iptv.R;

public final class MarkAutoDetectedAction extends Lambda implements Function0 {
    public final String groupName;
    public final ProviderSettings repository;

    @Override
    public final Object invoke() {
        String f = ResourceLookup.getString(R.string.auto_detected, -228754586045695L);
        String str2 = groupName;
        // Choosing the localized auto-detected label stores null in place of the label and skips
        // the channel flagging below.
        boolean d = Intrinsics.areEqual(str2, f);
        ProviderSettings repository = this.repository;

        if (d) {
            repository.provider.attrs.put(LookupStrings.get(-233796877651199L), null);
        } else {
            repository.provider.attrs.put(LookupStrings.get(-233796877651199L), str2);
        }
        // Saving comes before buildMenu, so the rebuilt menu is built from the stored attribute.
        ProviderSettings.saveSettingsDefault(repository);
        repository.buildMenu();
        if (!d) {
            // Only channels whose number field equals the provider id are marked with needsUpdate.
            Iterable list = ChannelRepository.query(WorkerPool.channelIndex, null, false, true, false, false, 59);
            ArrayList arrayList = new ArrayList<>();
            for (Object obj : list) {
                if (((Channel) obj).number == repository.provider.id) {
                    arrayList.add(obj);
                }
            }
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                ((Channel) iterator.next()).needsUpdate = true;
            }
        }
        return Unit.INSTANCE;
    }

    public MarkAutoDetectedAction(String str, ProviderSettings repository) {
        super(0);
        this.groupName = str;
        this.repository = repository;
    }
}

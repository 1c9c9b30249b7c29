/*
 * Removes a provider profile and its related data, then reopens the profile chooser. Removal
 * happens only when profiles are enabled and the provider is not flagged default; otherwise only
 * the chooser is shown. If the removed profile is the current default, a replacement is chosen
 * first; after removal the remaining list is sent as an analytics payload, filtered analytics
 * entries are tracked and provider-filtered registries are synced for the provider's id.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import android.app.Activity;

import java.util.Iterator;
import java.util.List;

import storage.Analytics;
import storage.AnalyticsFilter;
import storage.AppContext;
import storage.DataPayload;
import storage.EpgMappingData;
import storage.ProviderSyncFilter;
import mc.SyncRegistry;
import profiles.ChannelItem;

public final class ProviderDeleteConfirmTask extends Lambda<Object> implements Function0<Object> {
    public final Activity activity;
    public final Function0<?> onDone;

    public ProviderDeleteConfirmTask(Activity activity, Function0<?> function0, ChannelItem channelItem) {
        super(0);
        this.provider = channelItem;
        this.activity = activity;
        this.onDone = function0;
    }

    public final ChannelItem provider;

    @Override
    public final Object invoke() {
        if (ProfileManager.profilesEnabled && !this.provider.isDefault) {
            if (Intrinsics.areEqual(ProfileManager.defaultProfile, this.provider)) {
                ChannelItem found = null;
                // Picks the first profile flagged isDefault; the one being removed cannot be
                // picked because this branch requires it to be non-default.
                Iterator<ChannelItem> it = ProfileManager.profiles.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ChannelItem next = it.next();
                    if (next.isDefault) {
                        found = next;
                        break;
                    }
                }
                ChannelItem replacement = found;
                if (replacement == null) {
                    // With no flagged profile in the list, a fresh default ChannelItem is built so
                    // defaultProfile does not keep pointing at the removed provider.
                    replacement = new ChannelItem(0, "default", true, 24);
                }
                ProfileManager.defaultProfile = replacement;
            }
            ProfileManager.profiles.remove(this.provider);
            // toList sends a copy, so the payload is unaffected by later edits to
            // ProfileManager.profiles.
            Analytics.logger.send(new EpgMappingData(null, null, new DataPayload(CollectionsKt.toList(ProfileManager.profiles)), 7));
            String valueOf = String.valueOf(this.provider.id);
            Sequence filtered = SequencesKt.filter(ArraysKt.asSequence(Analytics.values()), AnalyticsFilter.INSTANCE);
            Iterator iterator = filtered.iterator();
            while (iterator.hasNext()) {
                AppContext.track((Analytics) iterator.next(), valueOf);
            }
            for (SyncRegistry syncRegistry : (List<SyncRegistry>) SyncRegistry.Companion.filter(ProviderSyncFilter.INSTANCE)) {
                // Unlike ProviderCacheClearTask, the key argument is null and the provider id goes
                // in the third argument.
                AppContext.sync(syncRegistry, null, valueOf);
            }
        }

        ProfileManager.showProfileChooser(this.activity, this.onDone);
        return Unit.INSTANCE;
    }
}

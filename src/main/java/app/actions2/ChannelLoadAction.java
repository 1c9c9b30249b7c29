/*
 * Deferred action that looks up a playlist provider by name, installs it on a ProviderEditFragment
 * and refreshes that fragment's fields. It then reports the captured key through a callback.
 */
package app.actions2;

import strings.LookupStrings;
import app.playlist2.PlaylistManager;
import app.playlist2.SettingItem;

public final class ChannelLoadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ProviderEditFragment fragment;

    public final String name;

    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onDone;

    public final String key;

    public ChannelLoadAction(ProviderEditFragment providerEditFragment, String str, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1, String str2) {
        super(0);
        this.fragment = providerEditFragment;
        this.name = str;
        this.onDone = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
        this.key = str2;
    }

    @Override
    public final Object invoke() {
        SettingItem provider = PlaylistManager.findProvider(PlaylistManager.INSTANCE, this.name);
        // An unknown name ends the action with IllegalStateException, so the fragment is left
        // untouched and onDone is not called.
        if (provider == null) {
            throw new IllegalStateException(LookupStrings.get(-185787733216511L));
        }
        ProviderEditFragment fragment = this.fragment;
        // Assigned before the two refresh calls, so they run after the new provider is in place.
        fragment.provider = provider;
        fragment.showFieldsForProvider();
        fragment.bindProvider();
        // The callback receives the key, not the provider name.
        this.onDone.invoke(this.key);
        return kotlin.Unit.INSTANCE;
    }
}

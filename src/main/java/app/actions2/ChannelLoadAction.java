package app.actions2;

import strings.LookupStrings;
import app.playlist2.PlaylistManager;
import app.playlist2.SettingItem;

public final class ChannelLoadAction extends qa.h_2 implements pa.a_2 {

    public final ProviderEditFragment fragment;

    public final String name;

    public final pa.l_2<String, fa.h_2> onDone;

    public final String key;

    public ChannelLoadAction(ProviderEditFragment providerEditFragment, String str, pa.l_2<? super String, fa.h_2> function1, String str2) {
        super(0);
        this.fragment = providerEditFragment;
        this.name = str;
        this.onDone = (pa.l_2<String, fa.h_2>) function1;
        this.key = str2;
    }

    @Override
    public final Object k() {
        SettingItem provider = PlaylistManager.findProvider(PlaylistManager.INSTANCE, this.name);
        // A name with no matching provider throws IllegalStateException before the fragment is
        // changed.
        if (provider == null) {
            throw new IllegalStateException(LookupStrings.get(-185787733216511L));
        }
        ProviderEditFragment fragment = this.fragment;
        // The provider is assigned before fields are shown and bound, and onDone gets the key only
        // after binding.
        fragment.provider = provider;
        fragment.showFieldsForProvider();
        fragment.bindProvider();
        this.onDone.b(this.key);
        return fa.h_2.a;
    }
}

package app.actions2;

import settings.RuntimePreferences;

public final class ChannelRenameAction extends qa.h_2 implements pa.l_2 {

    public final AddLinkOwner holder;

    public ChannelRenameAction(AddLinkOwner addLinkOwner) {
        super(1);
        this.holder = addLinkOwner;
    }

    @Override
    public final Object b(Object obj) {
        String str = (String) obj;
        // The mode is stored first and then set on the fragment, so the refresh below uses the
        // saved value.
        RuntimePreferences.store.putString(str);
        VodDetailsFragment fragment = this.holder.fragment;
        fragment.sortHolder.mode = str;
        fragment.refreshList(true);
        return fa.h_2.a;
    }
}

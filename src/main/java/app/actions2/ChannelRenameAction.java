/*
 * Callback that takes a chosen sort mode string and saves it to the runtime preference store. It
 * applies the mode to the details fragment's sort holder and refreshes the list.
 */
package app.actions2;

import settings.RuntimePreferences;

public final class ChannelRenameAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final AddLinkOwner holder;

    public ChannelRenameAction(AddLinkOwner addLinkOwner) {
        super(1);
        this.holder = addLinkOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        RuntimePreferences.store.put(str);
        VodDetailsFragment fragment = this.holder.fragment;
        fragment.sortHolder.mode = str;
        // Runs after mode is assigned, so the refresh uses the new mode.
        fragment.refreshList(true);
        return kotlin.Unit.INSTANCE;
    }
}

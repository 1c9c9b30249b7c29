/*
 * Opens a text input dialog that asks for a temporary stream link, and wires both of its callbacks
 * to the same owner.
 */
package app.actions2;

import app.dialogs.InputDialog;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class AddStreamLinkAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AddLinkOwner owner;

    @Override
    public final Object invoke() {
        // Both callbacks get the owner so they can reach its fragment, and AddTemporaryLinkAction
        // receives the entered text.
        InputDialog dialog = new InputDialog(App2.AppContextHolder.get().getString(R.string.add_temp_stream_link), false, 6);
        AddLinkOwner owner = this.owner;
        dialog.show(owner.fragment.requireActivity(), new AddStreamLinkOwner(owner), new AddTemporaryLinkAction(owner));
        return kotlin.Unit.INSTANCE;
    }

    public AddStreamLinkAction(AddLinkOwner addLinkOwner) {
        super(0);
        this.owner = addLinkOwner;
    }
}

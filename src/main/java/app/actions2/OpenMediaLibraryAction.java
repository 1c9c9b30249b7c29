/*
 * Opens a choice dialog titled with the media library settings string. Its choices are handled by
 * a DrainQueueAction that gets the loading state, a shared int holder and the owner. The dialog is
 * shown in the activity of the owner's host fragment.
 */
package app.actions2;

import app.actions.VodBrowser;
import app.actions.WorkerPool;
import app.dialogs.ChoiceDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class OpenMediaLibraryAction extends Lambda implements Function0 {
    public final AddLinkOwner owner;

    public OpenMediaLibraryAction(AddLinkOwner addLinkOwner) {
        super(0);
        this.owner = addLinkOwner;
    }

    /**
     * getStateItems(true) starts before the dialog exists so its LoadState can be handed to
     * DrainQueueAction. A fresh Ref.IntRef is shared with that action.
     */
    @Override
    public final Object invoke() {
        VodBrowser.LoadState loadStateLoadAll = WorkerPool.hiddenChannels.getStateItems(true);
        // The holder starts at 0, the default value of Ref.IntRef's element.
        Ref.IntRef resultHolder = new Ref.IntRef();
        App2 app = App2.instance;
        String string = App2.AppContextHolder.get().getString(R.string.settings_media_library);
        new ChoiceDialog(string, new DrainQueueAction(loadStateLoadAll, resultHolder, this.owner)).show(this.owner.host.requireActivity());
        return Unit.INSTANCE;
    }
}

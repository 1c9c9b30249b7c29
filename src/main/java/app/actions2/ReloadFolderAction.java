package app.actions2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.solravio.VodItem;

/**
 * Always passes false to the controller's setHidden for this playlist and never passes true.
 */
public final class ReloadFolderAction extends Lambda implements Function0 {

    public final ChannelFragment controller;
    public final VodItem playlist;

    @Override
    public final Object invoke() {
        controller.setHidden(playlist, false);
        return Unit.INSTANCE;
    }

    public ReloadFolderAction(VodItem playlist, ChannelFragment controller) {
        super(0);
        this.controller = controller;
        this.playlist = playlist;
    }
}

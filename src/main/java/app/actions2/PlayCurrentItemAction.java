package app.actions2;

import app.solravio.VodItem;

public final class PlayCurrentItemAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ VodDetailsFragment this$0;

    public PlayCurrentItemAction(VodDetailsFragment vodDetailsFragment) {
        super(0);
        this.this$0 = vodDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        VodDetailsFragment vodDetailsFragment = this.this$0;
        // Reads currentItem at invoke time, not at construction, so it plays whatever item the
        // fragment holds at that moment.
        VodItem vodItem = vodDetailsFragment.currentItem;
        if (vodItem == null) {
            vodItem = null;
        }
        VodDetailsFragment.startPlayback$default(vodDetailsFragment, vodItem, null, 6);
        return kotlin.Unit.INSTANCE;
    }
}

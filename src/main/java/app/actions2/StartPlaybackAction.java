package app.actions2;

import app.solravio.VodItem;

public final class StartPlaybackAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ VodItem $channel;
    public final /* synthetic */ VodDetailsFragment this$0;

    public StartPlaybackAction(VodDetailsFragment vodDetailsFragment, VodItem vodItem) {
        super(0);
        this.this$0 = vodDetailsFragment;
        this.$channel = vodItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Plays the item captured at construction. PlayCurrentItemAction, by contrast, reads the
        // fragment's currentItem at invoke time.
        VodDetailsFragment.startPlayback$default(this.this$0, this.$channel, null, 6);
        return kotlin.Unit.INSTANCE;
    }
}

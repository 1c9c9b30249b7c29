/*
 * Zero-argument callback that, when invoked, asks the StudioActivity it captured to open one panel
 * item at a stored position. It returns Unit so it can be passed wherever a Kotlin Function0 is
 * expected.
 */
package studio.daldefen.ottnavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import panels.ChannelPanel;

public final class ChannelSelectAction extends Lambda implements Function0 {
    public final StudioActivity activity;
    public final int position;
    public final ChannelPanel item;

    @Override // pa.Function0
    public final Object invoke() {
        StudioActivity studioActivity = this.activity;
        int i = StudioActivity.slotCount;
        // Position and item are passed through unchanged, and nothing here checks the position
        // against the activity's list.
        studioActivity.openItem(this.position, this.item);
        return Unit.INSTANCE;
    }

    public ChannelSelectAction(StudioActivity studioActivity, int i, ChannelPanel playlistItem) {
        super(0);
        this.activity = studioActivity;
        this.position = i;
        this.item = playlistItem;
    }
}

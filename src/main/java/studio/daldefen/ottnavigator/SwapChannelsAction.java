/*
 * Swaps two entries in the StudioActivity's item list, then refreshes and saves the list, in that
 * order.
 */
package studio.daldefen.ottnavigator;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SwapChannelsAction extends Lambda implements Function0 {
    public final StudioActivity activity;
    public final int from;
    public final int to;

    @Override // pa.Function0
    public final Object invoke() {
        // Collections.swap throws IndexOutOfBoundsException when either index is outside the list,
        // and then neither refresh nor save runs. Equal indices leave the list unchanged.
        Collections.swap(this.activity.items, this.from, this.to);
        StudioActivity studioActivity = this.activity;
        // Refresh and save both see the swapped order.
        studioActivity.refreshItems();
        studioActivity.saveItems();
        return Unit.INSTANCE;
    }

    public SwapChannelsAction(StudioActivity studioActivity, int i, int i2) {
        super(0);
        this.activity = studioActivity;
        this.from = i;
        this.to = i2;
    }
}

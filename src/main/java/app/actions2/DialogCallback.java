package app.actions2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Leaving a VOD item's menu shows the media library's list again (the item may have been hidden
 * or made a favourite).
 */
public final class DialogCallback extends Lambda implements Function0 {
    public final VodDetailsFragment fragment;

    public DialogCallback(VodDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.refreshList(true);
        return Unit.INSTANCE;
    }
}

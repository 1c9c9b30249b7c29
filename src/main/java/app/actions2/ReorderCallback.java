package app.actions2;

import app.solravio.VodItem;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Moves the chosen item to the selected one's place in the media library and shows the list again.
 */
public final class ReorderCallback extends Lambda implements Function1 {
    public final VodDetailsFragment fragment;

    public ReorderCallback(VodDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        ChannelDialogs.moveBefore((VodItem) pair.getFirst(), (VodItem) pair.getSecond());
        this.fragment.refreshList(true);
        return Unit.INSTANCE;
    }
}

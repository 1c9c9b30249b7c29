package app.dialogs;

import playback.PlaybackState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowMediaSheetAction extends Lambda implements Function1 {
    public static final ShowMediaSheetAction INSTANCE = new ShowMediaSheetAction();

    public ShowMediaSheetAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Only constructs a SearchResultState for the playback activity. No show call follows
        // here.
        new SearchResultState(((PlaybackState) obj).activity, null, false, true, false, null, null, 118);
        return Unit.INSTANCE;
    }
}

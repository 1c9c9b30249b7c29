package app.dialogs;

import functions.Function1;
import lambdas.LambdaBase;
import lang.Unit;
import playback.PlaybackState;

public final class ShowMediaSheetAction extends LambdaBase implements Function1 {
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

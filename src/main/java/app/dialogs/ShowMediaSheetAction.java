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
        // Opens the search dialog for the playback activity; the dialog shows itself when it is
        // built.
        new PlayerSettingsDialog(((PlaybackState) obj).activity, null, false, true, false, null, null, 118);
        return Unit.INSTANCE;
    }
}

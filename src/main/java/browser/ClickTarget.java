package browser;

import android.app.Activity;

import app.catalog.Programme;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

/**
 * The archive browser's controller: what a programme click does (onProgrammeClick, set by the host
 * fragment) and the refresh the host runs when the browser is left (execute).
 */
public final class ClickTarget {
    public final Activity activity;
    public final Function0 refresh;
    public Function1 onProgrammeClick;

    public ClickTarget(Activity activity, Function0 refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    /** Passes a clicked programme to onProgrammeClick. */
    public final void handle(Object programme) {
        Function1 click = this.onProgrammeClick;
        if (click != null) {
            click.invoke(programme);
        }
    }

    /** Runs the host's refresh. */
    public final void execute() {
        this.refresh.invoke();
    }

    /** A click on a programme row: the same as handle. */
    public final void handleClick(Object programme) {
        handle(programme);
    }

    /** A long press on a programme: shows its description. */
    public final void onLongPress(Programme programme) {
        ShowDescriptionView.show(this.activity, programme, false, false, null, 14);
    }
}

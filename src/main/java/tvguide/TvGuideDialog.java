package tvguide;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Programme;
import app.lifecycle.ShowDetailsAction;
import app.lifecycle.ShowDetailsWithFilterAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the TV guide as a full-screen dialog over activity, starting at channel in category. A
 * live programme (or a channel) tunes, an ended one plays from the archive, an upcoming one is
 * shown in the description panel.
 */
public final class TvGuideDialog {
    public final Dialog dialog;
    public final TvGuideController controller;

    public TvGuideDialog(Activity activity, Channel channel, Category category) {
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        GuideViews views = new GuideViews(activity);
        dialog.setContentView(views.root);
        controller = new TvGuideController(activity, views, true, channel, category, new Tune(activity, this), new PlayArchive(activity, this), new ShowUpcoming(this));
    }

    public static TvGuideDialog show(Activity activity, Channel channel, Category category) {
        TvGuideDialog guide = new TvGuideDialog(activity, channel, category);
        guide.dialog.show();
        Window window = guide.dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        guide.controller.views.root.requestFocus();
        return guide;
    }

    public static final class Tune extends Lambda<Unit> implements Function2<Channel, Category, Unit> {
        public final Activity activity;
        public final TvGuideDialog guide;

        public Tune(Activity activity, TvGuideDialog guide) {
            super(2);
            this.activity = activity;
            this.guide = guide;
        }

        @Override
        public final Unit invoke(Channel channel, Category category) {
            guide.dialog.dismiss();
            new ShowDetailsAction(activity).invoke(channel, category);
            return Unit.INSTANCE;
        }
    }

    public static final class PlayArchive extends Lambda<Unit> implements Function3<Programme, Channel, Category, Unit> {
        public final Activity activity;
        public final TvGuideDialog guide;

        public PlayArchive(Activity activity, TvGuideDialog guide) {
            super(3);
            this.activity = activity;
            this.guide = guide;
        }

        @Override
        public final Unit invoke(Programme programme, Channel channel, Category category) {
            guide.dialog.dismiss();
            new ShowDetailsWithFilterAction(activity).invoke(programme, channel, category);
            return Unit.INSTANCE;
        }
    }

    public static final class ShowUpcoming extends Lambda<Unit> implements Function1<Programme, Unit> {
        public final TvGuideDialog guide;

        public ShowUpcoming(TvGuideDialog guide) {
            super(1);
            this.guide = guide;
        }

        @Override
        public final Unit invoke(Programme programme) {
            new ShowDescriptionLambda(guide.controller).invoke(programme);
            return Unit.INSTANCE;
        }
    }
}

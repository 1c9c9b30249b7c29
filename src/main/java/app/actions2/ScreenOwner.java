package app.actions2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Programme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The state of an archive / guide screen: the category shown (its name in titleView) and the time
 * the rows start from. Changes are reported to onChanged, which redraws the rows.
 */
public final class ScreenOwner {
    public final Activity activity;
    public final TextView titleView;
    public Category selected;
    public Category currentGroup;
    public long baseTime;
    public Function0<Unit> onChanged;

    /**
     * What a programme click does: play live, play from the archive, or report an upcoming one.
     */
    public static final class Handlers {
        public final Activity activity;
        public final Function2<Channel, Category, Unit> onPlayLive;
        public final Function3<Programme, Channel, Category, Unit> onPlayArchive;
        public final Function1<Programme, Unit> onUpcoming;

        public Handlers(Activity activity, Function2<Channel, Category, Unit> onPlayLive, Function3<Programme, Channel, Category, Unit> onPlayArchive, Function1<Programme, Unit> onUpcoming) {
            this.activity = activity;
            this.onPlayLive = onPlayLive;
            this.onPlayArchive = onPlayArchive;
            this.onUpcoming = onUpcoming;
        }
    }

    /**
     * A row of programmes; onChanged redraws it when items arrive.
     */
    public static final class Holder {
        public final Activity activity;
        public final List items = new ArrayList();
        public Function0<Unit> onChanged;

        public Holder(Activity activity) {
            this.activity = activity;
        }

        public final void notifyChanged() {
            if (this.onChanged != null) {
                this.onChanged.invoke();
            }
        }
    }

    /**
     * A row view whose tag names the request it shows.
     */
    public static final class Tagged {
        public final View view;

        public Tagged(View view) {
            this.view = view;
        }
    }

    public ScreenOwner(Activity activity, TextView titleView, long baseTime) {
        this.activity = activity;
        this.titleView = titleView;
        this.baseTime = baseTime;
    }

    public final void openCategory(Category category, boolean keepTime) {
        this.selected = category;
        this.currentGroup = category;
        this.titleView.setText(category.name);
        if (!keepTime) {
            this.baseTime = System.currentTimeMillis();
        }
        changed();
    }

    /**
     * Moves the start time by hours (negative: earlier).
     */
    public final void select(int hours) {
        this.baseTime += hours * 3600000L;
        changed();
    }

    private void changed() {
        if (this.onChanged != null) {
            this.onChanged.invoke();
        }
    }
}

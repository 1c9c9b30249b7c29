package app.actions2;

import android.app.Activity;

import app.catalog.Category;
import app.epg.TimeShiftDialog;
import app.lifecycle.MultiSelectDialog;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Time shift for several channels: the time-shift dialog picks the offset, then the channels to
 * apply it to (CategoryOrderAction applies it and reloads their EPG).
 */
public final class ChannelInfoAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Category category;
    public final ShowSimpleAction back;
    public final Lazy channels;

    public ChannelInfoAction(Activity activity, Category category, ShowSimpleAction back, Lazy channels) {
        super(0);
        this.activity = activity;
        this.category = category;
        this.back = back;
        this.channels = channels;
    }

    @Override
    public final Object invoke() {
        TimeShiftDialog.showTimeShiftDialog(this.activity, null, this.category.title, this.back, new PickChannels(this));
        return Unit.INSTANCE;
    }

    static final class PickChannels extends Lambda implements Function2 {
        public final ChannelInfoAction owner;

        PickChannels(ChannelInfoAction owner) {
            super(2);
            this.owner = owner;
        }

        @Override
        public final Object invoke(Object first, Object second) {
            ChannelInfoAction owner = this.owner;
            Integer offset = TimeShiftDialog.combineOffsets(((Number) first).intValue(), ((Number) second).intValue());
            MultiSelectDialog dialog = new MultiSelectDialog(owner.activity, CategoryMenus.unwrapList(owner.channels), owner.category.title, owner.back, ChannelNameMapper.INSTANCE);
            dialog.addAndShow(null, new CategoryOrderAction(offset));
            return Unit.INSTANCE;
        }
    }
}

/*
 * Two-argument callback taking a Channel and an optional Category. It opens playback for the
 * channel through PlaybackLauncher, with breadcrumb info made from a group title and the channel
 * name.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import strings.LookupStrings;
import android.app.Activity;

import playback.PlaybackState;

import app.catalog.Category;
import app.catalog.Channel;

public final class ShowDetailsAction extends Lambda implements Function2 {
    public final Activity activity;

    public ShowDetailsAction(Activity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // channel must be non-null: its name is always read, and its group is read when no
        // category is given.
        Channel channel = (Channel) obj;
        Category category = (Category) obj2;
        LookupStrings.get(-164746688433407L);
        LookupStrings.get(-164759573335295L);
        Activity activity = this.activity;
        // The breadcrumb title is the given category's title, else the channel's group title, else
        // null; e.g. no category and a group titled "News" gives "News".
        if (category != null) {
            obj2 = category.title;
        } else {
            Category category2 = channel.group;
            obj2 = category2 != null ? category2.title : null;
        }
        // Passes 0 and no programme, where ShowDetailsWithFilterAction passes 1 and a programme.
        PlaybackState.PlaybackLauncher.launch(activity, 0, channel, null, new BreadInfo((String) obj2, channel.name), 0L, null, false, false, 0, 992);
        return Unit.INSTANCE;
    }
}

/*
 * Three-argument callback taking a Programme, a Channel and an optional Category. It opens
 * playback for the channel with that programme through PlaybackLauncher, using the same breadcrumb
 * rule as ShowDetailsAction.
 */
package app.lifecycle;

import strings.LookupStrings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import android.app.Activity;


import playback.PlaybackState;

import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Programme;

public final class ShowDetailsWithFilterAction extends Lambda implements Function3 {
    public final Activity activity;

    public ShowDetailsWithFilterAction(Activity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Programme programme = (Programme) obj;
        Channel channel = (Channel) obj2;
        Category category = (Category) obj3;
        LookupStrings.get(-164798228040959L);
        LookupStrings.get(-164819702877439L);
        LookupStrings.get(-164832587779327L);
        Activity activity = this.activity;
        // The category's title wins, then the channel's group title, else null; channel must be
        // non-null because its name is always read.
        if (category != null) {
            obj3 = category.title;
        } else {
            Category category2 = channel.group;
            obj3 = category2 != null ? category2.title : null;
        }
        // Matches ShowDetailsAction's call except for the 1 and the programme in place of 0 and
        // null.
        PlaybackState.PlaybackLauncher.launch(activity, 1, channel, programme, new BreadInfo((String) obj3, channel.name), 0L, null, false, false, 0, 992);
        return Unit.INSTANCE;
    }
}

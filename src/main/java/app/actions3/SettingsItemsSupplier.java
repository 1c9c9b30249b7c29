/*
 * Builds a two-entry PreferenceItem list each time it is invoked. Both entries send their activity
 * action to the same ActivityHandler callback, one through ActivityCallbackLambda and the other
 * through ActivityCallbackAdapter.
 */
package app.actions3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import android.app.Activity;

import settings.PreferenceItem;

import studio.daldefen.ottnavigator.ActivityHandler;

// Builds the two menu items shown for a titled entry.
public final class SettingsItemsSupplier extends Lambda implements Function0 {

    public final String title;

    public final Function1<Activity, Unit> onAction;

    @Override
    public final Object invoke() {
        PreferenceItem[] items = new PreferenceItem[2];
        Function1<Activity, Unit> onAction;
        // The first item shows the given title through ConstantStringFunction and uses
        // DefaultStateLambda in its state slot.
        items[0] = new PreferenceItem(false, new ConstantStringFunction(title), null, null, DefaultStateLambda.INSTANCE, null, null, null, null, null, null, null, null,
                null, null, new ActivityCallbackLambda(onAction = this.onAction), false, null, false, false, false, 4161517);
        // The second item takes its label from ProviderNameLambda and puts AlwaysFalseFilter in a
        // predicate slot, which returns false for every context.
        items[1] = new PreferenceItem(false, ProviderNameLambda.INSTANCE, null, null, null, null, null, null, null, null, null, null, AlwaysFalseFilter.INSTANCE, null,
                null, new ActivityCallbackAdapter(onAction), false, null, false, false, false, 4157437);
        // listOf over the array gives a fixed-size list, and each invoke builds new items.
        return CollectionsKt.listOf(items);
    }

    public SettingsItemsSupplier(String title) {
        super(0);
        ActivityHandler handler = ActivityHandler.INSTANCE;
        this.title = title;
        // onAction is always ActivityHandler.INSTANCE; no callback can be passed in.
        onAction = handler;
    }
}

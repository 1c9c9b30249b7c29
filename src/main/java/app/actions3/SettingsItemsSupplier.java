package app.actions3;

import android.app.Activity;

import settings.PreferenceItem;

import studio.daldefen.ottnavigator.DefaultHandler;

// Builds the two menu items shown for a titled entry.
public final class SettingsItemsSupplier extends qa.h_2 implements pa.a_2 {

    public final String title;

    public final pa.l_2<Activity, fa.h_2> onAction;

    @Override
    public final Object k() {
        PreferenceItem[] items = new PreferenceItem[2];
        pa.l_2<Activity, fa.h_2> onAction;
        // Both items share the same onAction. The first shows the fixed title; the second shows a
        // provider name and uses AlwaysFalseFilter.
        items[0] = new PreferenceItem(false, new ConstantStringFunction(title), null, null, DefaultStateLambda.INSTANCE, null, null, null, null, null, null, null, null,
                null, null, new ActivityCallbackLambda(onAction = this.onAction), false, null, false, false, false, 4161517);
        items[1] = new PreferenceItem(false, ProviderNameLambda.INSTANCE, null, null, null, null, null, null, null, null, null, null, AlwaysFalseFilter.INSTANCE, null,
                null, new ActivityCallbackAdapter(onAction), false, null, false, false, false, 4157437);
        return b3.q_2.h(items);
    }

    public SettingsItemsSupplier(String title) {
        super(0);
        DefaultHandler handler = DefaultHandler.INSTANCE;
        this.title = title;
        // onAction is always DefaultHandler.INSTANCE; no callback can be passed in.
        onAction = handler;
    }
}

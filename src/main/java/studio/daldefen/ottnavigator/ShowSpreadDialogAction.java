/*
 * Shows a rate dialog when the fragment still has a live activity. It receives a zero-argument
 * callback and runs it first. It then builds an ActionMenu titled by spread_title and adds a
 * spread_btn_rate button whose action is an OpenStoreIntentAction for the captured store.
 * ScheduleSpreadRunnable schedules this action through a ScheduledTask.
 */
package studio.daldefen.ottnavigator;

import strings.LookupStrings;
import android.app.Activity;

import app.dialogs.ActionMenu;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowSpreadDialogAction extends Lambda implements Function1 {
    public final ChannelListFragment presenter;
    public final String store;

    @Override // pa.Function1
    public final Object invoke(Object o) {
        Function0 function02 = (Function0) o;
        ChannelListFragment mainPresenter = this.presenter;
        Activity current = mainPresenter.getActivity();
        if (current != null) {
            // A finishing activity is treated the same as no activity, so neither the callback nor
            // the dialog runs.
            Activity activity = !current.isFinishing() ? current : null;
            if (activity != null) {
                // The callback runs before the menu is built, and only on the live-activity path.
                function02.invoke();
                App2 app = App2.instance;
                String string = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.spread_title);
                ActionMenu menu = new ActionMenu(string, null, false, 6);
                String rateText = App2.AppContextHolder.get().getString(wl.dair.iptv.R.string.spread_btn_rate);
                // Tapping this button runs OpenStoreIntentAction, which tries the store links that
                // match this.store.
                ActionMenu.addButton(menu, rateText, null, null, false, false, null, null, null, null, null, false, null, null, null,
                        new OpenStoreIntentAction(mainPresenter, this.store), 32766);
                App2.AppContextHolder.get();
                mainPresenter.requireActivity();
                LookupStrings.get(-135777134021887L);
                LookupStrings.get(-135785723956479L);
                // The menu is shown on the checked, non-finishing activity rather than on a fresh
                // requireActivity result.
                menu.show(activity);
            }
        }
        return Unit.INSTANCE;
    }

    public ShowSpreadDialogAction(ChannelListFragment mainPresenter, String str) {
        super(1);
        this.presenter = mainPresenter;
        this.store = str;
    }
}

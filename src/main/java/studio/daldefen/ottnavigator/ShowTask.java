/*
 * Zero-argument callback that calls showPanels(true, false) on the captured ChannelListFragment
 * and returns Unit. This is the reverse argument pair of ShowOptionsAction, which passes false,
 * true.
 */
package studio.daldefen.ottnavigator;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowTask extends Lambda implements Function0 {
    public final ChannelListFragment presenter;

    @Override // pa.Function0
    public final Object invoke() {
        Function1<? super View, Unit> function1 = ChannelListFragment.clickHandler;
        this.presenter.showPanels(true, false);
        return Unit.INSTANCE;
    }

    public ShowTask(ChannelListFragment mainPresenter) {
        super(0);
        this.presenter = mainPresenter;
    }
}

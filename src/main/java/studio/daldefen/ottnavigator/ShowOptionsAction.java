/*
 * Zero-argument callback that calls showPanels(false, true) on the captured ChannelListFragment
 * and returns Unit. ShowTask makes the same call with the two arguments reversed.
 */
package studio.daldefen.ottnavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowOptionsAction extends Lambda implements Function0 {
    public final ChannelListFragment presenter;

    @Override // pa.Function0
    public final Object invoke() {
        this.presenter.showPanels(false, true);
        return Unit.INSTANCE;
    }

    public ShowOptionsAction(ChannelListFragment mainPresenter) {
        super(0);
        this.presenter = mainPresenter;
    }
}

package studio.daldefen.ottnavigator;

import android.view.View;

import fa.Unit;
import pa.Function0;
import pa.Function1;
import qa.Lambda;

/**
 * Shows the panels through showPanels(true, false); ShowOptionsAction passes the same two flags
 * the other way round.
 */
public final class ShowTask extends Lambda implements Function0 {
    public final MainPresenter presenter;

    @Override // pa.Function0
    public final Object invoke() {
        Function1<? super View, Unit> function1 = MainPresenter.viewClickHandler;
        this.presenter.showPanels(true, false);
        return Unit.INSTANCE;
    }

    public ShowTask(MainPresenter mainPresenter) {
        super(0);
        this.presenter = mainPresenter;
    }
}

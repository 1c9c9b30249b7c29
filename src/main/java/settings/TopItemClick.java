package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;

/**
 * Click on the top row: offers the paid version through the billing source.
 */
public final class TopItemClick extends Lambda<Unit> implements Function1<ActionContext, Unit> {
    public static final TopItemClick INSTANCE = new TopItemClick();

    public TopItemClick() {
        super(1);
    }

    @Override
    public final Unit invoke(ActionContext context) {
        App2.AppContextHolder.getPremium().onLimitReached();
        return Unit.INSTANCE;
    }
}

package app.actions2;

import app.dialogs.ActionMenu;
import app.catalog.Channel;
import core.Unit;
import functions.Function1;
import lambdas.LambdaBase;
import util.ObjectUtils;

public final class CheckedStateCallback extends LambdaBase implements Function1 {
    public final Channel $channel;

    public CheckedStateCallback(Channel channel) {
        super(1);
        this.$channel = channel;
    }

    @Override
    public final Object invoke(Object checkedItem) {
        ((ActionMenu.Item) checkedItem).setChecked(ObjectUtils.equal(this.$channel.getCachedEntry().favorite, Boolean.TRUE));
        return Unit.INSTANCE;
    }
}

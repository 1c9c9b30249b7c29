package app.playlist2;

import functions.Function0;
import internal.LambdaBase;

public final class ChannelCategoryValues extends LambdaBase implements Function0<ChannelCategory[]> {
    public static final ChannelCategoryValues INSTANCE = new ChannelCategoryValues();

    public ChannelCategoryValues() {
        super(0);
    }

    @Override // functions.Function0
    public final Object invoke() {
        return ChannelCategory.values();
    }
}

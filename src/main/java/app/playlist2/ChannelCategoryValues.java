/*
 * A singleton zero-argument function that returns ChannelCategory.values(). ChannelCategory hands
 * INSTANCE to a lazy holder, so the array is produced once, on first use.
 */
package app.playlist2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChannelCategoryValues extends Lambda<ChannelCategory[]> implements Function0<ChannelCategory[]> {
    public static final ChannelCategoryValues INSTANCE = new ChannelCategoryValues();

    public ChannelCategoryValues() {
        super(0);
    }

    @Override // functions.Function0
    public final ChannelCategory[] invoke() {
        return ChannelCategory.values();
    }
}

package app.lifecycle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.catalog.Category;
import app.catalog.Channel;

/**
 * Keeps the channels of one category (a pinned category tile opens the live list through it).
 */
public final class CategoryFilter extends Lambda implements Function1 {
    public final Category category;

    public CategoryFilter(Category category) {
        super(1);
        this.category = category;
    }

    @Override
    public final Object invoke(Object o) {
        Channel channel = (Channel) o;
        return Boolean.valueOf(Intrinsics.areEqual(channel.group, this.category));
    }
}
